/*
 * A RecyclerView adapter with two modes, chosen by constructor. Mode 0 previews every FontStyles
 * entry on fixed sample text and expands the tapped row; it also passes the tapped style index to
 * the DiyFragmentHolder's fragment. Mode 1 lists names, or one name rendered in each font style
 * when selectedIndex is 1. Both modes render through applyFontStyle, which maps lowercase a–z
 * through a style's lookup table. Row layouts are picked by mode, not by view type.
 */
package app.keyboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diy.DiyFragmentHolder
import app.listeners.NickNameCallback
import fonts.FontStyles
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R
import java.util.ArrayList
import java.util.Locale

// mode 0: font styles for the custom keyboard, 1: list of names
class CustomFontAdapter private constructor(val mode: Int, val context: Context, val items: Any?, val text: String, @JvmField val payload: Any?, @JvmField var selectedIndex : Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Style mode: items holds the DiyFragmentHolder, and payload holds the selected-row text as a
     * String. selectedIndex -1 leaves every row collapsed.
     */
    constructor(context: Context, backgroundChangeListener: DiyFragmentHolder) : this(0, context, backgroundChangeListener, "How are you","How are you", -1)
    /**
     * Name mode: items holds the name list, text the single name, payload the NickNameCallback,
     * and selectedIndex the passed itemSelected.
     */
    constructor(context: Context, items: ArrayList<String>, itemSelected: Int, onClickName: NickNameCallback,name: String) :this(1, context, items,name,onClickName,itemSelected)

    override fun getItemCount(): Int {
        // In name mode, selectedIndex 1 gives one row per font style instead of one per name.
        return when(mode) {
            0 -> FontStyles.strings.size
            else -> if(selectedIndex==1) FontStyles.strings.size else (items as ArrayList<*>).size

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {

        when(mode)
        {
            0->{
                holder as LabelPairViewHolder
                // The row whose position equals selectedIndex shows the expanded layout with
                // payload styled; every other row shows text styled in the collapsed layout.
                val selected = selectedIndex==p
                val textView = holder.titleView
                if(selected) {
                    holder.containerLayout.visibility = View.GONE
                    holder.contentLayout.visibility = View.VISIBLE
                    val styledText = applyFontStyle(p,this.payload as String)
                    holder.subtitleView.setText(styledText)
                } else {
                    holder.contentLayout.visibility = View.GONE
                    holder.containerLayout.visibility = View.VISIBLE
                    val styledText = applyFontStyle(p,this.text)
                    textView.setText(styledText)
                }
                // A tap expands this row at once and records it as selectedIndex.
                // notifyDataSetChanged then rebinds all rows, so the previously expanded row
                // collapses.
                textView.setOnClickListener {
                    holder.containerLayout.visibility = View.GONE
                    holder.contentLayout.visibility = View.VISIBLE
                    val text = applyFontStyle(p,this.payload as String)
                    holder.subtitleView.setText(text)
                    this.selectedIndex = p
                    notifyDataSetChanged()

                    // This listener is set only in mode 0, whose constructor stores the
                    // DiyFragmentHolder in items, so this cast matches. The fragment gets its
                    // current fontColor and the tapped style index.
                    val holder= this.items as DiyFragmentHolder

                       holder.fragment.applyTextStyle(holder.fragment.fontColor,p)
                }
            }
            1->{
                holder as TextItemViewHolder
                val textView = holder.textView

                // Row p renders the name in style p, which is why getItemCount returns
                // FontStyles.strings.size for this flag; otherwise p indexes the name list.
                if(this.selectedIndex ==1) {
                    val s = applyFontStyle(p,this.text)
                    textView.text = s
                } else {
                    textView.text = (this.items as ArrayList<String>)[p]
                }
                holder.itemView.setOnClickListener(ArtOptionClickListener(this, 0, holder))
            }
        }
    }

    /**
     * viewType is ignored and mode alone decides the layout. In mode 0 the four views are looked
     * up by id here, so bind can use them directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(mode)
        {
            0-> {
                val labelPairObj = LabelPairViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_font_custom, parent, false))
                labelPairObj.titleView = labelPairObj.itemView.findViewById(R.id.tv_font)
                labelPairObj.subtitleView = labelPairObj.itemView.findViewById(R.id.tv_font_selected)
                labelPairObj.containerLayout = labelPairObj.itemView.findViewById(R.id.idselectview)
                labelPairObj.contentLayout = labelPairObj.itemView.findViewById(R.id.idselectedview)
                return labelPairObj
            }
            else->{
                val viewHolder = TextItemViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.item_name, parent, false))
                return viewHolder
            }
        }

    }

    companion object {
        /**
         * Lowercases with the default locale, then replaces each char a–z with styles[code - 97]
         * and keeps every other char. Example: "Hi!" becomes "hi!"; 'h' (104) maps to styles[7],
         * 'i' to styles[8], and '!' gives 33 - 97 = -64, so it is kept as is. number must be a
         * valid index into FontStyles.strings, and that style needs at least 26 entries.
         */
        fun applyFontStyle(number: Int, text: String): String {
            val lowercase = text.lowercase(
                Locale.getDefault()
            )
            val chars = lowercase.toCharArray()
            val styles: Array<String> = FontStyles.strings[number]
            val stringBuffer = StringBuffer()
            chars.forEach {
                val index = it.code - 97
                if (index in 0..25) {
                    stringBuffer.append(styles[index])
                } else {
                    stringBuffer.append(it)
                }
            }
            return stringBuffer.toString()
        }
    }
}
