/*
 * Turns a list of strings into one-line rows in one of two modes. In mode 0 the list is source and
 * payload is an ArtSelectionCallback; each emoji cell sends its emoji to that callback when
 * tapped. In any other mode the list is payload, and name rows are inflated with no tap action.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import java.util.List;

import emojiart.ArtSelectionCallback;

/**
 * One-line rows. Mode 0: (List of emojis, 0, ArtSelectionCallback), the emoji grid, a tap picks
 * the emoji. Mode 3: (Context, 3, ArrayList of names), the saved names.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final Object source;
    public final int mode;
    public final Object payload;

    public ItemAdapter(Object source, int mode, Object payload) {
        this.source = source;
        this.mode = mode;
        this.payload = payload;
    }

    private List<String> items() {
        // Which argument holds the list depends on mode; the unchecked cast throws a
        // ClassCastException if that argument is not a List.
        return (List<String>) (mode == 0 ? source : payload);
    }

    @Override
    public int getItemCount() {
        return items().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = mode == 0 ? R.layout.item_emoji : R.layout.item_name;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // The text view is found once here and kept in the holder, so binding only has to set the
        // text.
        return new Holder(view, view.findViewById(mode == 0 ? R.id.idEmoji : R.id.idTextView));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String item = items().get(position);
        holder.textView.setText(item);
        if (mode == 0) {
            holder.itemView.setOnClickListener(v -> ((ArtSelectionCallback) payload).select(item));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public Holder(View view, TextView textView) {
            super(view);
            this.textView = textView;
        }
    }
}
