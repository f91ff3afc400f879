package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import app.emoji.EmojiManager;
import app.emoji.RecentEmoji;
import app.emoji.RecentEmojis;
import emojimodel.Emoji;

/**
 * Kind 9 (the only kind used): the recent emojis of the emoji panel. c is the context whose
 * preferences hold them, d the list. EmojiKeyboard.saveRecents writes them back.
 */
public final class s4_2
{
    public final int a;
    public final Context c;
    public final RecentEmojis d = new RecentEmojis();

    public s4_2(Context context, int kind)
    {
        this.c = context;
        this.a = kind;
    }

    /**
     * The recent emojis, newest first. While the list is empty it is read from "recent-emojis"
     * (unicode;timestamp pairs joined by '~').
     */
    public final ArrayList E()
    {
        if (this.d.entries.isEmpty()) {
            String saved = this.c.getSharedPreferences("emoji-recent-manager", 0).getString("recent-emojis", "");
            StringTokenizer tokenizer = new StringTokenizer(saved, "~");
            while (tokenizer.hasMoreTokens()) {
                String[] parts = tokenizer.nextToken().split(";");
                EmojiManager emojiManager = EmojiManager.INSTANCE;
                emojiManager.ensureInstalled();
                Emoji emoji = (Emoji) emojiManager.emojiMap.get(parts[0]);
                if (emoji != null && parts.length == 2) {
                    this.d.entries.add(new RecentEmoji(emoji, Long.parseLong(parts[1])));
                }
            }
        }
        ArrayList<RecentEmoji> entries = new ArrayList<>(this.d.entries);
        Collections.sort(entries, (first, second) -> Long.compare(second.timestamp, first.timestamp));
        ArrayList<Emoji> emojis = new ArrayList<>(entries.size());
        for (RecentEmoji entry : entries) {
            emojis.add(entry.emoji);
        }
        return emojis;
    }
}
