/*
 * Receives an emoji tapped in the panel, together with its cell.
 */
package app.emoji;

import com.prinerex.artkeyboard.emojies.EmojiImageView;

import emojimodel.Emoji;

public interface EmojiClickHandler
{
    void onEmojiClick(EmojiImageView emojiView, Emoji emoji);
}
