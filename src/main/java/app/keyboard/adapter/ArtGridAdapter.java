/*
 * RecyclerView adapter that shows CategoryItems as a title and icon in item_art_layout. Clicking a
 * row runs an ArtItemClickListener of type 0, which opens the activity matching the item's title.
 * items and context are public fields that must be set before the list is used, since getItemCount
 * and the click handler read them directly.
 */
package app.keyboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import java.util.ArrayList;

import models.CategoryItem;
import kotlin.jvm.internal.Intrinsics;

public final class ArtGridAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconTextViewHolder holder = (IconTextViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.titleView.setText(((CategoryItem) items.get(position)).title);
        holder.iconView.setImageResource(((CategoryItem) items.get(position)).iconRes);
        // The listener captures this bound position and reads items at that index when clicked.
        holder.itemView.setOnClickListener(new ArtItemClickListener(this, position, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconTextViewHolder textViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_art_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        // Both child views are looked up once here and stored on the holder, so binding only sets
        // text and image. The layout must contain idTextDesc and idImageView, or the null checks
        // throw.
        textViewHolder = new IconTextViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.idTextDesc);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.idTextDesc)");
        textViewHolder.titleView = (TextView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.idImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.idImageView)");
        textViewHolder.iconView = (ImageView) findViewById2;
        return textViewHolder;
    }
}
