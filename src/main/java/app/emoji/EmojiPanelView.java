package app.emoji;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import emojimodel.Emoji;

/**
 * The emoji panel: a pager of emoji grids (page 0 the recents, then one page a category) above a
 * row with ABC, one tab a page and backspace. The colours: selected tab, other tabs, tab row,
 * divider, panel background, ABC and backspace text.
 */
public final class EmojiPanelView extends LinearLayout
{
    public final ViewPager viewPager;
    public final EmojiPagerAdapter pagerAdapter;
    public final ImageView[] tabs;
    public final int selectedTabColor;
    public final int tabColor;
    public EmojiBackspaceHandler backspaceListener;
    public EmojiPopupCloseHandler popupCloseListener;

    public EmojiPanelView(Context context, EmojiSelectionListener longClickListener, EmojiSelectionListener clickListener, RecentEmojiManager recentStore, VariantStore variantStore, int selectedTabColor, int tabColor, int tabBackgroundColor, int dividerColor, int backgroundColor, int textColor)
    {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View.inflate(context, R.layout.emoji_panel, this);
        this.selectedTabColor = selectedTabColor;
        this.tabColor = tabColor;
        setBackgroundColor(backgroundColor);
        findViewById(R.id.emoji_divider).setBackgroundColor(dividerColor);
        findViewById(R.id.emoji_bar).setBackgroundColor(tabBackgroundColor);

        this.viewPager = findViewById(R.id.emoji_pager);
        this.pagerAdapter = new EmojiPagerAdapter(clickListener, longClickListener, recentStore, variantStore);
        this.viewPager.setAdapter(this.pagerAdapter);

        // Each tab shows the first emoji of its page; the recents tab a clock.
        LinearLayout tabRow = findViewById(R.id.emoji_tabs);
        this.tabs = new ImageView[this.pagerAdapter.getCount()];
        for (int i = 0; i < this.tabs.length; i++) {
            Emoji icon = i == 0 ? new Emoji("\uD83D\uDD58") : EmojiManager.INSTANCE.categories[i - 1].getEmojis()[0];
            ImageView tab = new ImageView(context);
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
            tab.setImageDrawable(icon.getDrawable(context));
            tab.setOnClickListener(new PageClickListener(this.viewPager, i, 0));
            tabRow.addView(tab);
            this.tabs[i] = tab;
        }
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position)
            {
                // The recents page shows the emojis picked since it was made.
                if (position == 0 && pagerAdapter.currentPage != null) {
                    pagerAdapter.currentPage.invalidateEmojis();
                }
                selectTab(position);
            }
        });

        TextView abc = findViewById(R.id.emoji_abc);
        abc.setTextColor(textColor);
        abc.setOnClickListener(v -> this.popupCloseListener.onPopupClose());
        TextView backspace = findViewById(R.id.emoji_backspace);
        backspace.setTextColor(textColor);
        backspace.setOnClickListener(v -> this.backspaceListener.onBackspaceClick(v));

        // Opens on the recents, or on the first category while there are none.
        int startPage = recentStore.getRecentEmojis().isEmpty() ? 1 : 0;
        this.viewPager.setCurrentItem(startPage);
        selectTab(startPage);
    }

    public final void selectTab(int position)
    {
        for (int i = 0; i < this.tabs.length; i++) {
            this.tabs[i].setColorFilter(i == position ? this.selectedTabColor : this.tabColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public final void setOnEmojiBackspaceClickListener(EmojiBackspaceHandler listener)
    {
        this.backspaceListener = listener;
    }

    public final void setOnPopupCloseListener(EmojiPopupCloseHandler listener)
    {
        this.popupCloseListener = listener;
    }
}
