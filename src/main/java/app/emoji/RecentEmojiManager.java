package app.emoji;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import emojimodel.Emoji;

/**
 * Kind 9 (the only kind used): the recent emojis of the emoji panel. context is the context
 * whose preferences hold them, emojiList the list. EmojiKeyboard.saveRecents writes them back.
 */
public final class RecentEmojiManager
{
    public final int kind;
    public final Context context;
    public final RecentEmojis emojiList = new RecentEmojis();

    public RecentEmojiManager(Context context, int kind)
    {
        this.context = context;
        this.kind = kind;
    }

    /**
     * The recent emojis, newest first. While the list is empty it is read from "recent-emojis"
     * (unicode;timestamp pairs joined by '~').
     */
    public final ArrayList getRecentEmojis()
    {
        if (this.emojiList.entries.isEmpty()) {
            String saved = this.context.getSharedPreferences("emoji-recent-manager", 0).getString("recent-emojis", "");
            StringTokenizer tokenizer = new StringTokenizer(saved, "~");
            while (tokenizer.hasMoreTokens()) {
                String[] parts = tokenizer.nextToken().split(";");
                EmojiManager emojiManager = EmojiManager.INSTANCE;
                emojiManager.ensureInstalled();
                Emoji emoji = (Emoji) emojiManager.emojiMap.get(parts[0]);
                if (emoji != null && parts.length == 2) {
                    this.emojiList.entries.add(new RecentEmoji(emoji, Long.parseLong(parts[1])));
                }
            }
        }
        ArrayList<RecentEmoji> entries = new ArrayList<>(this.emojiList.entries);
        Collections.sort(entries, (first, second) -> Long.compare(second.timestamp, first.timestamp));
        ArrayList<Emoji> emojis = new ArrayList<>(entries.size());
        for (RecentEmoji entry : entries) {
            emojis.add(entry.emoji);
        }
        return emojis;
    }
}
