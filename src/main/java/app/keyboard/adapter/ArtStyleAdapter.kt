/*
 * Feeds a RecyclerView in one of two modes fixed by the constructor used. In mode 0 each row shows
 * a drawable resource from a TypedArray as its background and gets an ArtItemClickListener with
 * code 2. In mode 1 each row shows an ArtStyleItem's text with share and copy buttons, whose
 * ItemActionListener reads the item back through this adapter's public source and items fields.
 * Because those fields are typed Any, every method casts them by check, so the casts only work in
 * the pairing the constructors set up.
 */
package app.keyboard.adapter

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.diy.DiyFragmentHolder
import app.model.ArtStyleItem
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R

class ArtStyleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {


    // TypedArray of backgrounds (check 0) or the Context (check 1)
    @JvmField val source: Any
    // the background listener (check 0) or the list of art items (check 1)
    @JvmField val items: Any
    /**
     * Only the two constructors set this, to 0 or 1, so every else branch below means mode 1.
     */
    val check: Int

    constructor(buffer: TypedArray, listener: DiyFragmentHolder) {

        check = 0
        source = buffer
        items = listener
    }

    constructor(context: Context, list: ArrayList<ArtStyleItem>) {
        check = 1
        source = context
        items = list
    }

    /**
     * Mode 0 counts resource entries: a TypedArray of 12 drawables gives 12 rows.
     */
    override fun getItemCount(): Int {
        return when (check) {
            0 -> {
                (source as TypedArray).length()
            }
            else -> {
                (items as ArrayList<ArtStyleItem>).size
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (check) {
            0 -> {
                holder as PlainViewHolder
                // The default 0 is returned when the entry has no resource, and
                // setBackgroundResource(0) then clears the row's background.
                val resId = (source as TypedArray).getResourceId(position, 0)
                val builder = holder.view
                builder.setBackgroundResource(resId)
                // A new listener is made on every bind so that a recycled view carries the
                // position it is showing now, not the one it was first bound to.
                holder.view.setOnClickListener(
                    ArtItemClickListener(
                        this@ArtStyleAdapter,
                        position,
                        2
                    )
                )
            }
            else -> {
                // This cast holds because onCreateViewHolder builds an ArtStyleHolder in the same
                // mode.
                holder as ArtStyleHolder
                val item: ArtStyleItem = (items as ArrayList<ArtStyleItem>)[position]
                holder.fileName.text = item.text
                // The share and copy listeners differ only by code, 0 or 1; both look the item up
                // again by position when tapped.
                holder.share.setOnClickListener(
                    ItemActionListener(
                        this@ArtStyleAdapter,
                        position,
                        0
                    )
                )
                holder.copy.setOnClickListener(
                    ItemActionListener(
                        this@ArtStyleAdapter,
                        position,
                        1
                    )
                )

            }
        }

    }


    /**
     * viewType is ignored; the layout follows the mode alone, and inflating with attachToRoot
     * false leaves attaching to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (check) {
            0 -> {
                PlainViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_color_bg, parent, false)
                )
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_art_style, parent, false)
                val holder = ArtStyleHolder(view)
                // The child views are found once here and stored on the holder, so binding only
                // sets text and listeners.
                holder.fileName = view.findViewById<View>(R.id.file_name) as TextView
                holder.share = view.findViewById<View>(R.id.share) as ImageView
                holder.copy = view.findViewById<View>(R.id.copy) as ImageView
                holder
            }
        }
    }
}
