/*
 * Lists every FontStyles style as a sample phrase converted by DiyKeyboardFragment.convertToFont,
 * with at most one row marked as selected. A tap stores the row's index and rebinds all rows, so
 * only that row shows its selected views. It then reports kind 5 with the index to onSelected.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prinerex.artkeyboard.ui.custom.DiyKeyboardFragment
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R
import fonts.FontStyles

/**
 * DiyKeyboardActivity's font list: one row per FontStyles style showing "How are you" in it. A tap
 * marks the row and passes kind 5 and the style index.
 */
class FontStyleAdapter(val context: Context, val onSelected: (Int, Any) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so every row starts with its unselected views showing.
     */
    var selectedIndex = -1

    override fun getItemCount(): Int = FontStyles.strings.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_custom, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selected = selectedIndex == position
        // Both view pairs get their visibility on every bind, so a recycled row never keeps the
        // look of an earlier selection.
        holder.itemView.findViewById<View>(R.id.idselectview)!!.visibility = if (selected) View.GONE else View.VISIBLE
        holder.itemView.findViewById<View>(R.id.idselectedview)!!.visibility = if (selected) View.VISIBLE else View.GONE
        val text = DiyKeyboardFragment.convertToFont(position, "How are you")
        holder.itemView.findViewById<TextView>(R.id.tv_font)!!.text = text
        holder.itemView.findViewById<TextView>(R.id.tv_font_selected)!!.text = text
        holder.itemView.setOnClickListener {
            selectedIndex = position
            notifyDataSetChanged()
            onSelected(5, position)
        }
    }
}
