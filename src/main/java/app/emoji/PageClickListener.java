/*
 * Click listener that jumps a ViewPager to a fixed page. mode selects the action, and only mode 0
 * is handled, so with any other mode the click does nothing.
 */
package app.emoji;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Mode 0 turns a page to the given position.
 */
public final class PageClickListener implements View.OnClickListener
{
    // 0: switches the pager to the page
    public final int mode;
    public final Object target;
    public final int position;

    @Override
    public final void onClick(View view)
    {
        int value = this.position;
        Object object = this.target;
        switch (mode)
        {
            // position is the zero-based page index passed to the pager.
            case 0:
                ((ViewPager) object).setCurrentItem(value);
                break;
        }
    }

    public PageClickListener(ViewPager viewPager, int position, int mode)
    {
        this.mode = mode;
        this.target = viewPager;
        this.position = position;
    }
}
