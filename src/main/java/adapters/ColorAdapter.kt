/*
 * Shows a row of colour swatches and reports a tapped colour to onSelected along with the
 * adapter's kind. With kind 2 the cells are plain squares coloured through their background. With
 * any other kind they are image cells whose drawable is recoloured.
 */
package adapters

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.adapter.ImageOnlyViewHolder
import app.keyboard.adapter.ViewOnlyHolder
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R

/**
 * DiyKeyboardActivity's colour lists. kind 0 text and 1 key colours show key swatches, 2 background
 * colours plain squares; a tap passes kind and the colour to onSelected.
 */
class ColorAdapter(val colors: IntArray, val onSelected: (Int, Any) -> Unit, val kind: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = colors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (kind == 2) ViewOnlyHolder(inflater.inflate(R.layout.item_color_bg, parent, false))
        else ImageOnlyViewHolder(inflater.inflate(R.layout.item_key_color, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = if (holder is ImageOnlyViewHolder) {
            (holder.imageView.drawable as GradientDrawable).setColor(colors[position])
            holder.imageView
        } else {
            (holder as ViewOnlyHolder).view.setBackgroundColor(colors[position])
            holder.view
        }
        // Every cell passes the same kind, so the caller learns which list the colour came from.
        view.setOnClickListener { onSelected(kind, colors[position]) }
    }
}
