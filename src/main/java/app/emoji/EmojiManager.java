/*
 * Process-wide emoji registry shared through INSTANCE. categories stay null until installed, and
 * ensureInstalled throws IllegalStateException for any caller that reads them before then.
 * emojiMap is looked up by unicode string and keeps insertion order.
 */
package app.emoji;

import java.util.LinkedHashMap;

import emojimodel.EmojiCategory;

public final class EmojiManager
{
    public static final EmojiManager INSTANCE = new EmojiManager();
    public static final LongestFirstComparator sortComparator = new LongestFirstComparator(4);
    public EmojiCategory[] categories;
    public final LinkedHashMap emojiMap = new LinkedHashMap(3000);

    public final void ensureInstalled()
    {
        if (this.categories == null) {
            throw new IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.");
        }
    }
}
