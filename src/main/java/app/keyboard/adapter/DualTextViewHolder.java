/*
 * Row holder with two text views and two ConstraintLayouts. The constructor leaves all four null,
 * so whoever creates it must assign them before binding.
 */
package app.keyboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DualTextViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ConstraintLayout containerLayout;
    public ConstraintLayout contentLayout;

    public DualTextViewHolder(View view) {
        super(view);
    }
}
