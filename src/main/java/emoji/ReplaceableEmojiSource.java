package emoji;

/**
 * An emoji source that replaces emojis in text with its own images.
 */
public interface ReplaceableEmojiSource
{
}
