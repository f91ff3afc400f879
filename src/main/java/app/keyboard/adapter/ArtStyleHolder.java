package app.keyboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of item_art_style. ArtStyleAdapter looks the views up and assigns them after creating it.
 */
public final class ArtStyleHolder extends RecyclerView.ViewHolder {
    public TextView fileName;
    public ImageView share;
    public ImageView copy;

    public ArtStyleHolder(View view) {
        super(view);
    }
}
