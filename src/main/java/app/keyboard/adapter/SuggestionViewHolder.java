package app.keyboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item_suggesstion row of the keyboard's suggestion strip; StyleAdapter assigns textView.
 */
public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public SuggestionViewHolder(View view) {
        super(view);
    }
}
