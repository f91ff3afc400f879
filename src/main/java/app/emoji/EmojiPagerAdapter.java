/*
 * Pager adapter for the emoji panel. Page 0 is the recent-emoji grid, and each later page is the
 * grid for one installed category. Every page gets a fresh grid and EmojiAdapter sharing the same
 * click and long-click handlers. Category pages receive the variant store so they show last-picked
 * variants, while the recent page gets null so recents appear as they were used.
 */
package app.emoji;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import emojimodel.Emoji;
import emojimodel.EmojiCategory;

/**
 * Responsible for adding emoji pages to the Emoji view pager.
 */
public final class EmojiPagerAdapter extends PageAdapter
{
    public final EmojiClickHandler clickListener;
    public final EmojiLongClickHandler longClickListener;
    /**
     * Holds the recent page while it is attached and null otherwise.
     */
    public RecentEmojiGridView currentPage;
    public final RecentEmojiManager recentStore;
    public final VariantStore variantStore;

    @Override
    public final void removePage(ViewGroup container, int position, Object object)
    {
        View view = (View) object;
        container.removeView(view);
        // Only page 0 is the recent page, so only its removal clears the reference.
        if (position == 0) {
            this.currentPage = null;
        }
    }

    @Override
    public final int getPageCount()
    {
        // Throws if categories are not installed yet; with 8 categories the pager has 9 pages.
        EmojiManager emojiManager = EmojiManager.INSTANCE;
        emojiManager.ensureInstalled();
        // The first page holds the recent emojis
        return emojiManager.categories.length + 1;
    }

    @Override
    public final Object createPage(ViewGroup container, int position)
    {
        EmojiGridView emojiGridView;
        if (position == 0) {
            RecentEmojiGridView recentEmojiGridView = new RecentEmojiGridView(container.getContext());
            emojiGridView = recentEmojiGridView;
            EmojiClickHandler clickHandler = this.clickListener;
            EmojiLongClickHandler longClickHandler = this.longClickListener;
            RecentEmojiManager recents = this.recentStore;
            recentEmojiGridView.recentStore = recents;
            // The adapter gets a snapshot of the recents as an array, taken when the page is
            // created.
            ArrayList emojis = recents.getRecentEmojis();
            EmojiGridView pageView = emojiGridView;
            EmojiAdapter adapter = new EmojiAdapter(pageView.getContext(), (Emoji[]) emojis.toArray(new Emoji[0]), null, clickHandler, longClickHandler);
            pageView.adapter = adapter;
            emojiGridView.setAdapter(adapter);
            this.currentPage = recentEmojiGridView;
        } else {
            EmojiGridView categoryGridView = new EmojiGridView(container.getContext());
            emojiGridView = categoryGridView;
            EmojiClickHandler clickHandler = this.clickListener;
            EmojiLongClickHandler longClickHandler = this.longClickListener;
            EmojiManager emojiManager = EmojiManager.INSTANCE;
            emojiManager.ensureInstalled();
            // Positions are shifted by one for the recent page, so position 3 shows categories[2].
            EmojiCategory category = emojiManager.categories[position - 1];
            VariantStore variants = this.variantStore;
            EmojiGridView pageView = emojiGridView;
            EmojiAdapter adapter = new EmojiAdapter(pageView.getContext(), category.getEmojis(), variants, clickHandler, longClickHandler);
            pageView.adapter = adapter;
            emojiGridView.setAdapter(adapter);
        }
        // The page is added to the container here, and removePage takes it out again.
        container.addView(emojiGridView);
        return emojiGridView;
    }

    @Override
    public final boolean isPageView(View v, Object object)
    {
        // Each page's key object is the view itself, so matching is plain equality.
        return v.equals(object);
    }

    public EmojiPagerAdapter(EmojiSelectionListener clickListener, EmojiSelectionListener longClickListener, RecentEmojiManager recentStore, VariantStore variantStore)
    {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.recentStore = recentStore;
        this.variantStore = variantStore;
        this.currentPage = null;
    }
}
