/*
 * Shows one colour swatch for each int in colors, using the same count in every mode. check picks
 * the layout, the holder type, how the colour is applied and the code handed to
 * ArtItemClickListener. Modes 0 and 1 inflate the key colour layout and tint its image's drawable,
 * passing codes 1 and 3. Any other value fills a plain view's background and passes code 4.
 * onCreateViewHolder and onBindViewHolder must branch the same way, because binding casts the
 * holder to the type built for that mode.
 */
package app.keyboard.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diy.DiyFragmentHolder
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R

// check selects the item layout and holder: 0 and 1 key colours, anything else background colours
class ColorAdapter(
    @JvmField val colors: IntArray,
    @JvmField val backgroundListener: DiyFragmentHolder,
    val check: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All branches give the same result: 8 colours mean 8 swatches whatever check is.
     */
    override fun getItemCount(): Int {
        return when (check) {
            0 -> colors.size
            1 -> colors.size
            else -> colors.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (check) {


            0 -> {
                // The image's drawable must be a GradientDrawable, so that setColor can recolour
                // the shape; any other drawable would fail this cast.
                holder as ImageOnlyViewHolder
                (holder.imageView.drawable as GradientDrawable).setColor(colors[position])

                // Code 1 marks a mode 0 tap; the listener receives the position captured at this
                // bind.
                holder.imageView.setOnClickListener(
                    ArtItemClickListener(
                        this@ColorAdapter,
                        position,
                        1
                    )
                )
            }
            // Mode 1 uses the same layout as mode 0 but a different holder class, and reports taps
            // with code 3.
            1 -> {

                holder as ImageViewHolder
                (holder.imageView.drawable as GradientDrawable).setColor(colors[position])
                holder.imageView.setOnClickListener(
                    ArtItemClickListener(
                        this@ColorAdapter,
                        position,
                        3
                    )
                )

            }
            else -> {
                // Here the colour fills the whole view as a flat background instead of tinting a
                // drawable.
                holder as ViewOnlyHolder
                val builder = holder.view
                builder.setBackgroundColor(colors[position])

                holder.view.setOnClickListener(
                    ArtItemClickListener(
                        this@ColorAdapter,
                        position,
                        4
                    )
                )

            }
        }

    }

    /**
     * viewType is unused, since each adapter instance holds only one kind of item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (check) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_key_color, parent, false)
                ImageOnlyViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_key_color, parent, false)
                ImageViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_color_bg, parent, false)
                ViewOnlyHolder(view)
            }
        }


    }
}
