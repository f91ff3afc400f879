package app.emoji;

import android.content.Context;

import com.google.android.gms.internal.measurement.s4_2;

/**
 * Page 0 of the emoji panel: the recent emojis.
 */
public final class RecentEmojiGridView extends EmojiGridView
{
    public s4_2 recentStore;

    public RecentEmojiGridView(Context context)
    {
        super(context);
    }

    public final void invalidateEmojis()
    {
        this.adapter.clear();
        this.adapter.addAll(this.recentStore.E());
    }
}
