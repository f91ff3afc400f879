/*
 * Receives backspace and popup-close events from the emoji panel and routes them to the owning
 * EmojiKeyboard.
 */
package app.emoji;

import android.view.View;

import com.prinerex.artkeyboard.MyApplication;

import app.keyboard.EmojiInputListener;

public final class EmojiEventListener implements EmojiBackspaceHandler, EmojiPopupCloseHandler
{
    public final EmojiKeyboard owner;

    @Override
    public final void onBackspaceClick(View view)
    {
        // Read on each event, so a handler assigned after construction is still used.
        EmojiBackspaceHandler emojiBackspaceHandler = this.owner.backspaceHandler;
        if (emojiBackspaceHandler != null) {
            emojiBackspaceHandler.onBackspaceClick(view);
        }
    }

    @Override
    public final void onPopupClose()
    {
        EmojiKeyboard emojiKeyboard = this.owner;
        // Hides the panel and persists recents and variants before the text keyboard is made
        // visible again.
        emojiKeyboard.saveRecents();
        // Casts the application context to MyApplication; any other application class throws
        // ClassCastException here.
        EmojiInputListener inputListener = ((MyApplication) emojiKeyboard.context.getApplicationContext()).emojiInputListener;
        if (inputListener != null) {
            // This runs only when the application holds an input listener.
            inputListener.service.keyboard.setVisibility(View.VISIBLE);
        }
    }

    public EmojiEventListener(EmojiKeyboard emojiKeyboard)
    {
        this.owner = emojiKeyboard;
    }
}
