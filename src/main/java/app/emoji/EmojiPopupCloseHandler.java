/*
 * Told when the emoji panel's ABC key asks to close it.
 */
package app.emoji;

public interface EmojiPopupCloseHandler
{
    void onPopupClose();
}
