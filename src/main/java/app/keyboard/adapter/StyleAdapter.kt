/*
 * A RecyclerView adapter with three modes, chosen by constructor: font-style previews, suggestion
 * words and theme thumbnails. items, payload and selectedIndex mean different things in each mode,
 * and every bind path casts them to that mode's type. In font and theme modes a click first checks
 * KeyboardPrefs.isEnabled and otherwise opens SelectKbActivity. When enabled, the tapped index is
 * committed to KeyboardSettings under "defaul_style" or "theme_key", the key the matching
 * constructor reads back as the initial selectedIndex. A font pick also resets a running keyboard
 * service to the qwerty layout, and a theme pick refreshes through an optional
 * ThemeSelectListener.
 */
package app.keyboard.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.emoji.theme.EmojiThemeUtils
import fonts.FontStyles
import appdata.KeyboardSettings
import suggestion.SuggestionPickCallback
import app.model.ThemeItem
import app.prefs.KeyboardPrefs
import app.themes.ThemeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R
import com.prinerex.artkeyboard.MyApplication
import com.prinerex.artkeyboard.SelectKbActivity
import com.prinerex.artkeyboard.TestThemeActivity
import com.prinerex.artkeyboard.kbservice.KbInputMethodService
import java.util.Locale

// mode 0: font styles, 1: suggestions, 2: themes
class StyleAdapter private constructor(val mode: Int, val context: Context, @JvmField var items: Any?, @JvmField var payload: Any?, @JvmField var selectedIndex: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Suggestions mode: items is the word list and payload the pick callback. selectedIndex holds
     * the resolved text color instead of a row index.
     */
    constructor(mContext: Context, items: List<*>?, suggestionListener: SuggestionPickCallback) : this(1, mContext, items, suggestionListener, -1) {
        // suggestions use this value as their text color
        this.selectedIndex = EmojiThemeUtils.resolveThemeResource(mContext, KeyboardSettings.of(mContext).getThemeName(), 1, 0, 0, -1, 0) as Int
    }

    /**
     * Font mode: items is the sample text for ordinary rows and payload the text for the selected
     * row. selectedIndex is the saved "defaul_style" index, and with no saved value -1 leaves every
     * row collapsed.
     */
    constructor(context: FragmentActivity) : this(0, context, "Hello How are you!", "Font Applied!", KeyboardSettings.of(context).getInt(-1, "defaul_style"))

    /**
     * Font mode always has one row per FontStyles entry, because its items is a sample string, not
     * a list.
     */
    override fun getItemCount(): Int {
        return when(mode) {
            0 -> FontStyles.strings.size
            // A null suggestion list shows no rows, while theme mode casts items without a null
            // check.
            1 -> (items as List<*>?)?.size ?: 0
            else -> (items as ArrayList<*>).size
        }
    }

    /**
     * Each branch casts holder to the type that onCreateViewHolder creates for the same mode, so
     * mode must not change after construction.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(this.mode)
        {
            0->{
                holder as DualTextViewHolder
                // Only the row matching selectedIndex shows the expanded view with payload styled;
                // the others show items styled.
                val style =  selectedIndex==position
                val textView = holder .titleView
                val contentLayout = holder.contentLayout
                val container = holder.containerLayout
                if(style) {
                    container.setVisibility(View.GONE)
                    contentLayout.setVisibility(View.VISIBLE)
                    val styledText = applyFontStyle(position,this.payload as String)
                    holder.subtitleView.setText(styledText)
                } else {
                    container.setVisibility(View.VISIBLE)
                    contentLayout.setVisibility(View.GONE)
                    val styledText = applyFontStyle(position, this.items as String)
                    textView.setText(styledText)
                }
                 // The font constructor takes a FragmentActivity, which is why the Activity casts
                 // in this listener hold.
                 textView.setOnClickListener {
                     // If the keyboard is not enabled, nothing is saved and the click only opens
                     // SelectKbActivity.
                     if(KeyboardPrefs.isEnabled(context as Activity)){
                     container.setVisibility(View.GONE)
                     val cl = contentLayout
                     cl.setVisibility(View.VISIBLE)
                     cl.visibility = View.VISIBLE
                     val text = applyFontStyle(
                         position,
                         this@StyleAdapter.payload as String
                     )
                     holder.subtitleView.setText(text)
                     // commit writes synchronously, so a new font-mode adapter built right after
                     // this click reads this position as its selectedIndex.
                     val stylePrefs = KeyboardSettings.of(context as Activity)
                     (stylePrefs.editor as SharedPreferences.Editor).putInt("defaul_style", position)
                     (stylePrefs.editor as SharedPreferences.Editor).commit()
                     KeyboardSettings.of(context as Activity).setApplied(true)

                    val selectedLangTag = "en_US"

                    val applicationContext = (context as Activity).applicationContext
                    val myApp = applicationContext as MyApplication
                    // The live keyboard switches to the qwerty layout only when the application
                    // holds a keyboard service whose keyboardView is non-null. Its keys are then
                    // redrawn, the keyboard is closed and the preview dismissed. Otherwise these
                    // steps and the selected_lang write are skipped, but the saved style still
                    // stands.
                    val it =
                        myApp.keyboardService
                     if(it != null) {
                        val inputMethodService = it.service as KbInputMethodService
                        if ( inputMethodService.keyboardView != null) {

                            KbInputMethodService.currentKeyboard = KbInputMethodService.qwertyKeyboard

                            inputMethodService.setKeyboardLayout(
                                KbInputMethodService.qwertyKeyboard
                            )
                            inputMethodService.keyboardView.invalidateAllKeys()
                            inputMethodService.keyboardView.closeKeyboard()
                            inputMethodService.keyboardView.dismissPreview()

                            // The language preference is forced to the en_US tag, stored through
                            // the service's own application context.
                            val servicePrefs = KeyboardSettings.of(
                                inputMethodService.applicationContext
                            )
                            (servicePrefs.editor as SharedPreferences.Editor).putString("selected_lang", selectedLangTag)
                            (servicePrefs.editor as SharedPreferences.Editor).commit()

                        }
                    }

                    // selectedIndex must change before notifyDataSetChanged, so the rebind
                    // collapses the old row and expands this one.
                    selectedIndex = position
                    notifyDataSetChanged()
                    val f = Intent(context as Activity, TestThemeActivity::class.java)
                    (context as Activity).startActivity(f)
                     }else{
                         val intent = Intent(context as Activity, SelectKbActivity::class.java)
                         (context as Activity).startActivity(intent)
                     }
                }
            }
            1->{
                holder as SuggestionViewHolder
               val textView = holder.textView
               // Any exception while binding, such as a position past the list end or a null
               // textView, is swallowed, and the row keeps its earlier content.
               try {

                       Log.e("TAG","onBindViewHolder: " +(this.items as List<String>)[position])
                       textView!!.setText((this.items as List<String>)[position])
                       // In this mode selectedIndex holds the theme-resolved color int set by the
                       // suggestion constructor, not a row index.
                       textView.setTextColor(selectedIndex)
                       holder.itemView.setOnClickListener(ArtItemClickListener(this, position, 5))

               }catch (e: Exception){

               }
            }
            2 -> {
                holder as ThemeViewHolder
                // The thumbnail request uses a 0.1 size multiplier. The main load goes through the
                // application context, so Glide ties it to the application lifecycle rather than
                // the activity's. DiskCacheStrategy.ALL caches both the source data and the
                // decoded result.
                val thumbnailRequest = Glide.with(holder.itemView.context).asDrawable().sizeMultiplier(0.1f)
                val requestManager = Glide.with((context as Activity).applicationContext)
                val thumbnail = (this.items as ArrayList<ThemeItem>)[position].thumbnail
                requestManager.load(thumbnail)
                    .thumbnail(thumbnailRequest)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.thumbnail)
                val text = (this.items as ArrayList<ThemeItem>)[position].label
                val radioButton = holder.radioButton
                radioButton.setText(text)
                // Only the row at selectedIndex is checked, which is the saved "theme_key" index
                // when the adapter is first built.
                val isThemeSelected = selectedIndex == position
                radioButton.setChecked(isThemeSelected)
                holder.itemView.setOnClickListener(View.OnClickListener {
                    if (KeyboardPrefs.isEnabled(context as Activity)) {
                        val position2 = position
                        // selectedIndex changes here, but this adapter calls no notify itself;
                        // rows are rebound only through the listener's fragment adapter below.
                        selectedIndex = position2
                        val radioButton2 = holder.radioButton
                        var selectedStatus = false
                        // The tapped button is set unchecked; the rows show the new selection only
                        // after a rebind compares positions with selectedIndex.
                        radioButton2.isChecked = selectedStatus
                        val themeName = radioButton2.text
                        Toast.makeText(
                            context as Activity,
                            "$themeName Theme Selected!",
                            Toast.LENGTH_LONG
                        ).show()

                        // Both the index and the theme's name are committed, each with its own
                        // synchronous commit.
                        val themeKeyPrefs = KeyboardSettings.of(context as Activity)
                        (themeKeyPrefs.editor as SharedPreferences.Editor).putInt("theme_key", position2)
                        (themeKeyPrefs.editor as SharedPreferences.Editor).commit()

                        val themePrefs = KeyboardSettings.of(context as Activity)
                        (themePrefs.editor as SharedPreferences.Editor).putString("theme", (items as ArrayList<ThemeItem>)[position2].themeName)
                        (themePrefs.editor as SharedPreferences.Editor).commit()
                        // With the theme constructor payload is null, so this block runs only if
                        // payload is assigned later (ThemesFragment does).
                        val themeSelectListener = this.payload as ThemeSelectListener?
                        if (themeSelectListener != null) {
                            // With a listener present, its fragment rebinds its adapter, asks the
                            // application to refresh the keyboard and opens TestThemeActivity.
                            val fragment = themeSelectListener.fragment
                            fragment.adapter?.notifyDataSetChanged()
                            (fragment.requireContext().applicationContext as MyApplication).refreshKeyboard()

                            fragment.startActivity(Intent(fragment.requireContext(),TestThemeActivity::class.java))
                        }
                    } else {
                        val intent = Intent(context as Activity, SelectKbActivity::class.java)
                        (context as Activity).startActivity(intent)
                    }
                })
            }
        }
    }

    /**
     * viewType is ignored, so each mode always produces one holder type, matching the casts in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(this.mode) {
            0 -> {
                val dtvhobj = DualTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fonts, parent, false))
                dtvhobj.titleView = dtvhobj.itemView.findViewById(R.id.tv_font)
                dtvhobj.subtitleView = dtvhobj.itemView.findViewById(R.id.tv_font_selected)
                dtvhobj.containerLayout = dtvhobj.itemView.findViewById(R.id.idselectview)
                dtvhobj.contentLayout = dtvhobj.itemView.findViewById(R.id.idselectedview)
                return dtvhobj
            }
            1 -> {
                // Inflating with a null parent means the layout root's XML layout params are not
                // applied to the row.
                val obj = SuggestionViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_suggesstion, null)
                )
                // If the lookup throws, the trace is printed and the holder is returned with
                // textView unset. The !! in bind then throws, and bind's catch swallows it.
                return try {
                    obj.textView = obj.itemView.findViewById(R.id.text_suggestion)
                    obj
                } catch (e: Exception) {
                    e.printStackTrace()
                    obj
                }
            }
            else -> {
                val vhobj = ThemeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.theme_item, parent, false)
                )
                vhobj.thumbnail = vhobj.itemView.findViewById(R.id.idThumbnail)
                vhobj.radioButton = vhobj.itemView.findViewById(R.id.selected_btn)
                return vhobj
            }
        }
    }

    companion object {
        /**
         * Same mapping as the font preview: text is lowercased in the default locale, and only a–z
         * are replaced. Example: "Ab1" becomes "ab1"; 'a' maps to styles[0] and 'b' to styles[1],
         * while '1' gives 49 - 97 = -48, so it is kept. number must index into FontStyles.strings.
         */
        fun applyFontStyle(number: Int, text: String): String {
            val lowercase = text.lowercase(
                Locale.getDefault()
            )
            val chars = lowercase.toCharArray()
            val styles: Array<String> = FontStyles.strings[number]
            val stringBuffer = StringBuffer()
            for (char in chars) {
                val charIndex = char.toInt() - 97
                if (charIndex in 0..25) {
                    stringBuffer.append(styles[charIndex])
                } else {
                    stringBuffer.append(char)
                }
            }
            return stringBuffer.toString()
        }
    }

    /**
     * Theme mode: items is the theme list and payload starts null. selectedIndex is the saved
     * "theme_key" index, 0 by default.
     */
    constructor(context: FragmentActivity, items: ArrayList<ThemeItem>) : this(2, context, items, null, KeyboardSettings.of(context).getInt(0, "theme_key"))
}
