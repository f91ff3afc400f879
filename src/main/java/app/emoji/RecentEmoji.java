/*
 * Pairs an emoji with its use time, by which recents sort newest first.
 */
package app.emoji;

import emojimodel.Emoji;

public final class RecentEmoji
{
    public final Emoji emoji;
    public final long timestamp;

    public RecentEmoji(Emoji emoji, long timestamp)
    {
        this.emoji = emoji;
        this.timestamp = timestamp;
    }
}
