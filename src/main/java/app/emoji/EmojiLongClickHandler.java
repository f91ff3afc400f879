package app.emoji;

/**
 * Marks the long-click receiver of an emoji cell; EmojiLongClickListener casts it to
 * EmojiSelectionListener to reach the variant popup.
 */
public interface EmojiLongClickHandler
{
}
