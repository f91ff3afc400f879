/*
 * Each PagerAdapter callback overridden here passes its arguments unchanged to the matching
 * abstract method. A subclass supplies the pages, and ViewPager still sees the usual contract.
 */
package app.emoji;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter under the names its subclasses implement.
 */
public abstract class PageAdapter extends PagerAdapter
{
    public abstract void removePage(ViewGroup container, int position, Object object);

    public abstract int getPageCount();

    public abstract Object createPage(ViewGroup container, int position);

    public abstract boolean isPageView(View view, Object object);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        removePage(container, position, object);
    }

    @Override
    public int getCount()
    {
        return getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        return createPage(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // The object that createPage returned is what arrives here and in removePage, so a
        // subclass must recognise its own page objects.
        return isPageView(view, object);
    }
}
