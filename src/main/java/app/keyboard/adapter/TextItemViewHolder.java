/*
 * Row holder for CustomFontAdapter that finds idTextView and aligns it by the adapter's
 * selectedIndex. Index 0 aligns to the start, 1 centres the text, and any other index aligns to
 * the end.
 */
package app.keyboard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextItemViewHolder(CustomFontAdapter adapter, View view) {
        super(view);
        final View findViewById = view.findViewById(R.id.idTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.idTextView)");
        this.textView = (TextView) findViewById;

        // Alignment is set only here, so a holder created earlier keeps its alignment if
        // selectedIndex changes later.
        switch (adapter.selectedIndex) {
            case 0:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                break;
            case 1:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            default:
                textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                break;
        }
    }
}
