package app.keyboard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A theme_item row; StyleAdapter assigns the fields after creating it.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public RadioButton radioButton;

    public ThemeViewHolder(View view) {
        super(view);
    }
}
