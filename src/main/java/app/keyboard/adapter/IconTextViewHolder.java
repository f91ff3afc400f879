/*
 * Row holder for a title and an icon. Both start null and are filled by the creating adapter, as
 * ArtGridAdapter does.
 */
package app.keyboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView iconView;

    public IconTextViewHolder(View view) {
        super(view);
    }
}
