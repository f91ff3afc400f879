package emojimodel;

/**
 * One page of the emoji panel.
 */
public interface EmojiCategory
{
    Emoji[] getEmojis();
}
