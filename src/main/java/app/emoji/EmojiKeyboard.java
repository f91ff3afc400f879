/*
 * Owner of the emoji panel: builds the panel view inside the given RelativeLayout, holds the
 * recent and variant stores, and keeps the popup used for emoji variants. The selection and event
 * listeners created here point back to this object and read its handler fields when events arrive.
 * saveRecents is the closing path: it hides the panel and writes both stores to shared
 * preferences.
 */
package app.emoji;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import emojimodel.Emoji;

public final class EmojiKeyboard
{
    public final Context context;
    /**
     * Set from outside; EmojiEventListener skips backspace forwarding while it is null.
     */
    public EmojiBackspaceHandler backspaceHandler;
    public final VariantPopup popupHolder;
    public final RecentEmojiManager recentStore;
    public RelativeLayout view;
    /**
     * Set from outside; EmojiSelectionListener forwards each pick here after recording it,
     * skipping the call while it is null.
     */
    public EmojiClickHandler selectHandler;
    public EmojiPanelView keyboardView;
    public final VariantStore variantStore;

    /**
     * Hides the emoji view and saves the recent and variant emojis.
     */
    public final void saveRecents()
    {
        this.view.setVisibility(View.GONE);
        this.popupHolder.dismiss();
        RecentEmojiManager recents = this.recentStore;
        // With no recents nothing is written, so the previously saved value stays in place.
        if (recents.emojiList.entries.size() > 0) {
            // The capacity is only a starting size; the builder grows as needed.
            StringBuilder sb = new StringBuilder(recents.emojiList.entries.size() * 5);
            for (int i = 0; i < recents.emojiList.entries.size(); i++) {
                RecentEmoji recent = recents.emojiList.entries.get(i);
                sb.append(recent.emoji.unicode);
                sb.append(";");
                sb.append(recent.timestamp);
                sb.append("~");
            }
            // Drops the trailing "~". For example, recents X at 5 and Y at 7 build "X;5~Y;7~",
            // which is saved as "X;5~Y;7".
            sb.setLength(sb.length() - 1);
            recents.context.getSharedPreferences("emoji-recent-manager", Context.MODE_PRIVATE).edit().putString("recent-emojis", sb.toString()).apply();
        }
        VariantStore variants = this.variantStore;
        if (variants.variants.size() > 0) {
            StringBuilder sb2 = new StringBuilder(variants.variants.size() * 5);
            for (int i = 0; i < variants.variants.size(); i++) {
                sb2.append(((Emoji) variants.variants.get(i)).unicode);
                sb2.append("~");
            }
            sb2.setLength(sb2.length() - 1);
            variants.context.getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE).edit().putString("variant-emojis", sb2.toString()).apply();
        } else {
            // An empty variant list removes the key, which EmojiAdapter then reads back as an
            // empty string.
            variants.context.getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE).edit().remove("variant-emojis").apply();
        }
    }

    public EmojiKeyboard(RelativeLayout relativeLayout, RecentEmojiManager recentStore, VariantStore variantStore, int i, int i2, int i3, int i4, int i5, int i6)
    {
        this.context = relativeLayout.getContext();
        this.view = relativeLayout;
        // Null stores are replaced with new ones built on this layout's context.
        if (recentStore == null) {
            recentStore = new RecentEmojiManager(this.context, 9);
        }
        this.recentStore = recentStore;
        if (variantStore == null) {
            variantStore = new VariantStore(this.context, 11);
        }
        this.variantStore = variantStore;
        // Two separate EmojiSelectionListener instances with the same owner; one serves as the
        // long-click handler for the popup and panel, and the other as the click handler.
        EmojiSelectionListener clickListener = new EmojiSelectionListener(this);
        EmojiSelectionListener longClickListener = new EmojiSelectionListener(this);
        // Both listeners reach this popup through popupHolder on the owner, so it is assigned
        // before the panel that can fire their events.
        this.popupHolder = new VariantPopup(this.view, longClickListener);
        // The six int arguments pass straight through to EmojiPanelView.
        EmojiPanelView emojiView = new EmojiPanelView(this.context, longClickListener, clickListener, this.recentStore, this.variantStore, i, i2, i3, i4, i5, i6);
        this.keyboardView = emojiView;
        emojiView.setOnEmojiBackspaceClickListener(new EmojiEventListener(this));
        this.keyboardView.setOnPopupCloseListener(new EmojiEventListener(this));
        // The panel joins the layout only after its backspace and popup-close listeners are wired.
        this.view.addView(this.keyboardView);
    }
}
