package app.emoji;

import java.util.ArrayList;
import java.util.List;

import emojimodel.Emoji;

/**
 * The recently used emojis, newest first. A skin tone replaces the earlier pick of the same
 * base emoji.
 */
public final class RecentEmojis
{
    public final List<RecentEmoji> entries = new ArrayList<>();

    public final void add(Emoji emoji, long timestamp)
    {
        Emoji root = emoji;
        while (root.base != null) {
            root = root.base;
        }
        for (int i = this.entries.size() - 1; i >= 0; i--) {
            Emoji storedRoot = this.entries.get(i).emoji;
            while (storedRoot.base != null) {
                storedRoot = storedRoot.base;
            }
            if (storedRoot.equals(root)) {
                this.entries.remove(i);
            }
        }
        this.entries.add(0, new RecentEmoji(emoji, timestamp));
    }
}
