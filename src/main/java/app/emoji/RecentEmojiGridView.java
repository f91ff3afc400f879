/*
 * Refills the inherited grid adapter from the recent store.
 */
package app.emoji;

import android.content.Context;

/**
 * Page 0 of the emoji panel: the recent emojis.
 */
public final class RecentEmojiGridView extends EmojiGridView
{
    public RecentEmojiManager recentStore;

    public RecentEmojiGridView(Context context)
    {
        super(context);
    }

    public final void invalidateEmojis()
    {
        // recentStore must be set before this call; clearing first keeps entries from being added
        // twice.
        this.adapter.clear();
        this.adapter.addAll(this.recentStore.getRecentEmojis());
    }
}
