/*
 * Lists keyboard background choices in one of two modes, fixed by the constructor used. One mode
 * shows photo URLs, loaded by Glide into image cells. The other shows gradient drawables read from
 * a typed array into plain cells. Each tap gives onSelected a kind and a value: 4 with the URL, or
 * 3 with the resource id, so the caller can tell the two apart.
 */
package adapters

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.adapter.ImageOnlyViewHolder
import app.keyboard.adapter.ViewOnlyHolder
import com.bumptech.glide.Glide
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R

/**
 * DiyKeyboardActivity's background lists: photo URLs (a tap passes kind 4 and the URL) or a typed
 * array of gradient drawables (a tap passes kind 3 and the drawable's resource id).
 */
class BackgroundAdapter private constructor(val urls: ArrayList<String>?, val gradients: TypedArray?, val onSelected: (Int, Any) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(urls: ArrayList<String>, onSelected: (Int, Any) -> Unit) : this(urls, null, onSelected)

    constructor(gradients: TypedArray, onSelected: (Int, Any) -> Unit) : this(null, gradients, onSelected)

    /**
     * Each secondary constructor leaves exactly one source non-null, so the count comes from
     * whichever source was given.
     */
    override fun getItemCount(): Int = urls?.size ?: gradients!!.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (urls != null) ImageOnlyViewHolder(inflater.inflate(R.layout.item_bg_photo, parent, false))
        else ViewOnlyHolder(inflater.inflate(R.layout.item_color_bg, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (urls != null) {
            holder as ImageOnlyViewHolder
            val url = urls[position]
            Glide.with(holder.imageView.context).load(url).centerCrop().into(holder.imageView)
            holder.imageView.setOnClickListener { onSelected(4, url) }
        } else {
            holder as ViewOnlyHolder
            // An entry that is not a resource yields 0, and setBackgroundResource(0) clears the
            // cell's background; a tap on that cell then passes 0.
            val resId = gradients!!.getResourceId(position, 0)
            holder.view.setBackgroundResource(resId)
            holder.view.setOnClickListener { onSelected(3, resId) }
        }
    }
}
