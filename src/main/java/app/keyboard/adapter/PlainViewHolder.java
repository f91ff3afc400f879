/*
 * Row holder that keeps the idView child as a plain View, looked up once. A layout without idView
 * makes the constructor throw.
 */
package app.keyboard.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public PlainViewHolder(View view) {
        super(view);
        final View findViewById = view.findViewById(R.id.idView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.idView)");
        this.view = findViewById;
    }
}
