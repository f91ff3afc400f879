/*
 * Click listener bound to one EmojiImageView that forwards the click, together with the emoji that
 * view currently shows, to the view's own click handler.
 */
package app.emoji;

import android.view.View;

import com.prinerex.artkeyboard.emojies.EmojiImageView;

public final class EmojiClickListener implements View.OnClickListener
{
    public final EmojiImageView emojiView;

    public EmojiClickListener(EmojiImageView emojiImageView)
    {
        this.emojiView = emojiImageView;
    }

    @Override
    public final void onClick(View v)
    {
        EmojiImageView emojiImageView = this.emojiView;
        // The handler is read at click time, so a handler set later still takes effect; with none
        // set the click is ignored.
        EmojiClickHandler emojiClickHandler = emojiImageView.clickListener;
        if (emojiClickHandler != null) {
            emojiClickHandler.onEmojiClick(emojiImageView, emojiImageView.currentEmoji);
        }
    }
}
