/*
 * Handles an emoji pick for the keyboard. It logs the pick to recents with the current time and
 * records it as the chosen variant for its root. It then updates the pressed cell's image,
 * notifies the keyboard's select handler and closes the variant popup.
 */
package app.emoji;

import com.prinerex.artkeyboard.emojies.EmojiImageView;

import emojimodel.Emoji;

public final class EmojiSelectionListener implements EmojiClickHandler, EmojiLongClickHandler
{
    public final EmojiKeyboard owner;

    @Override
    public final void onEmojiClick(EmojiImageView emojiView, Emoji emoji)
    {
        EmojiKeyboard emojiKeyboard = this.owner;
        RecentEmojiManager recents = emojiKeyboard.recentStore;
        recents.emojiList.add(emoji, System.currentTimeMillis());
        VariantStore variants = emojiKeyboard.variantStore;
        // Throws NullPointerException if the keyboard has no variant store.
        variants.getClass();
        Emoji base = emoji;
        while (true) {
            Emoji parent = base.base;
            if (parent == null) {
                break;
            }
            base = parent;
        }
        // Remember the chosen variant, replacing another variant of the same base emoji
        int i = 0;
        while (true) {
            if (i >= variants.variants.size()) {
                // No stored variant shares this root, so the pick is appended.
                variants.variants.add(emoji);
                break;
            }
            Emoji stored = (Emoji) variants.variants.get(i);
            stored.getClass();
            Emoji storedBase = stored;
            while (true) {
                Emoji parent = storedBase.base;
                if (parent == null) {
                    break;
                }
                storedBase = parent;
            }
            if (storedBase.equals(base)) {
                if (stored.equals(emoji)) {
                    // The same emoji is already stored, so the list is left unchanged.
                    break;
                }
                // For example, list [A1, B2] and a pick of A3 with root A give [B2, A3]; the
                // replaced entry's successor moves to the end.
                variants.variants.remove(i);
                variants.variants.add(emoji);
                break;
            }
            i++;
        }
        // Redraws the cell only when the pick differs from what it shows, as after choosing a
        // variant in the popup.
        if (!emoji.equals(emojiView.currentEmoji)) {
            emojiView.currentEmoji = emoji;
            emojiView.setImageDrawable(emoji.getDrawable(emojiView.getContext()));
        }
        EmojiClickHandler emojiClickHandler = emojiKeyboard.selectHandler;
        if (emojiClickHandler != null) {
            emojiClickHandler.onEmojiClick(emojiView, emoji);
        }
        // Dismissed last, after the pick has been recorded and forwarded.
        emojiKeyboard.popupHolder.dismiss();
    }

    public EmojiSelectionListener(EmojiKeyboard emojiKeyboard)
    {
        this.owner = emojiKeyboard;
    }
}
