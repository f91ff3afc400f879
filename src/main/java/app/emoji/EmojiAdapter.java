/*
 * Grid adapter that turns an array of emojis into EmojiImageView cells. Each cell is inflated
 * once, wired to the shared click and long-click handlers, and then reused. When a VariantStore is
 * given, the adapter swaps each emoji for the variant the user last picked for the same root
 * emoji. The first time that list is needed, it is read from shared preferences. These lookups
 * need EmojiManager to have categories installed, or ensureInstalled throws.
 */
package app.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.prinerex.artkeyboard.emojies.EmojiImageView;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import emojimodel.Emoji;

public final class EmojiAdapter extends ArrayAdapter
{
    public final EmojiClickHandler clickListener;
    public final EmojiLongClickHandler longClickListener;
    /**
     * Null for grids that should show emojis exactly as given, with no variant substitution.
     */
    public final VariantStore variantStore;

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup)
    {
        // A recycled cell arrives as view, and null means a new one must be inflated; listeners
        // are attached only then, so reused cells keep the ones they already have.
        EmojiImageView emojiImageView = (EmojiImageView) view;
        Context context = getContext();
        if (emojiImageView == null) {
            emojiImageView = (EmojiImageView) LayoutInflater.from(context).inflate(R.layout.emoji_item, viewGroup, false);
            emojiImageView.setOnEmojiClickListener(this.clickListener);
            emojiImageView.setOnEmojiLongClickListener(this.longClickListener);
        }
        // A null item falls through to the IllegalArgumentException at the end instead of leaving
        // the cell blank.
        Emoji item = (Emoji) getItem(position);
        if (item != null) {
            VariantStore store = this.variantStore;
            if (store != null) {
                // Lazily load the saved variants
                if (store.variants.isEmpty()) {
                    // The stored value is tokens joined by "~". A missing key or empty string
                    // leaves the list empty, so this load is tried again on the next call.
                    String string = store.context.getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE).getString("variant-emojis", "");
                    if (string.length() > 0) {
                        // StringTokenizer skips empty tokens, so "A~~B" yields two tokens, A and
                        // B.
                        StringTokenizer stringTokenizer = new StringTokenizer(string, "~");
                        // Replaces the list with a fresh one sized to the token count.
                        store.variants = new ArrayList(stringTokenizer.countTokens());
                        while (stringTokenizer.hasMoreTokens()) {
                            String nextToken = stringTokenizer.nextToken();
                            EmojiManager emojiManager = EmojiManager.INSTANCE;
                            emojiManager.ensureInstalled();
                            Emoji found = (Emoji) emojiManager.emojiMap.get(nextToken.toString());
                            // Tokens missing from the map, or whose matched emoji's unicode length
                            // differs from the token's, are dropped.
                            if (found != null && found.unicode.length() == nextToken.length()) {
                                store.variants.add(found);
                            }
                        }
                    }
                }
                // Show the saved variant that shares this emoji's base, if any
                for (Emoji emoji : (List<Emoji>) store.variants) {
                    // Follows base links up to the root emoji; a variant and its base share the
                    // same root.
                    Emoji storedBase = emoji;
                    while (true) {
                        Emoji parent = storedBase.base;
                        if (parent == null) {
                            break;
                        }
                        storedBase = parent;
                    }
                    Emoji itemBase = item;
                    while (true) {
                        Emoji parent = itemBase.base;
                        if (parent == null) {
                            break;
                        }
                        itemBase = parent;
                    }
                    // The first stored variant with the same root wins; if none matches, item
                    // stays as given.
                    if (itemBase.equals(storedBase)) {
                        item = emoji;
                        break;
                    }
                }
            }
            emojiImageView.setEmoji(item);
            return emojiImageView;
        }
        throw new IllegalArgumentException("emoji == null");
    }

    public EmojiAdapter(Context context, Emoji[] emojis, VariantStore variantStore, EmojiClickHandler clickListener, EmojiLongClickHandler longClickListener)
    {
        // Copies the array into a growable ArrayList. Resource id 0 is passed because getView
        // inflates its own layout.
        super(context, 0, new ArrayList(Arrays.asList(emojis)));
        this.variantStore = variantStore;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }
}
