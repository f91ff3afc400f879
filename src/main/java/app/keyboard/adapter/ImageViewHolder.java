/*
 * Holds the idView child as an ImageView, found once when the holder is built. The constructor
 * throws if idView is missing or is not an ImageView.
 */
package app.keyboard.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        final View findViewById = view.findViewById(R.id.idView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.idView)");
        imageView = (ImageView) findViewById;
    }
}
