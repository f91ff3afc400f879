/*
 * Shows the three page layouts in a ViewPager whose adapter inflates each page when the pager asks
 * for it, with one dot per page in the indicator row below. BoardingPageListener is handed this
 * activity, so it can reach the public currentPosition and updateIndicator. The next button reads
 * currentPosition to decide between stepping one page forward and finishing. Finishing records
 * onboarding as done through KeyboardPrefs, then opens ActivityMain and closes this screen.
 */
package com.prinerex.artkeyboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.prefs.KeyboardPrefs;
import app.screens.BoardingPageListener;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

/**
 * Onboarding: a pager of pages with a dot indicator and a next button. On the last page the button
 * finishes: onboarding is marked done and the main screen opens.
 */
public final class BoardingScreen extends AppCompatActivity {
    /** The page layouts, in order. */
    public final int[] pages = {R.layout.boarding_page_1, R.layout.boarding_page_2, R.layout.boarding_page_3};
    /**
     * Index of the page taken as shown. It starts at 0, which matches the first page and the dot
     * marked in onCreate.
     */
    public int currentPosition;
    public TextView nextButton;
    public ViewPager viewPager;
    public LinearLayout indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding);
        viewPager = findViewById(R.id.boarding_pager);
        indicator = findViewById(R.id.boarding_indicator);
        nextButton = findViewById(R.id.boarding_next);

        // One ImageView per page, each dotSize square with a dotSize gap after it, so the number
        // of dots always equals pages.length, here 3.
        int dotSize = getResources().getDimensionPixelSize(R.dimen.boarding_dot_size);
        for (int i = 0; i < pages.length; i++) {
            ImageView dot = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMarginEnd(dotSize);
            indicator.addView(dot, params);
        }
        // The dots have no image until updateIndicator runs, so page 0 is marked here, before any
        // page change happens.
        updateIndicator(0);

        viewPager.setAdapter(new PageAdapter());
        viewPager.addOnPageChangeListener(new BoardingPageListener(this));
        nextButton.setOnClickListener(view -> {
            // With 3 pages the last index is 2. At positions 0 and 1 the button advances one page;
            // at 2 it finishes onboarding.
            if (currentPosition < pages.length - 1) {
                viewPager.setCurrentItem(currentPosition + 1);
                return;
            }
            KeyboardPrefs.setOnboardingDone(this);
            startActivity(new Intent(this, ActivityMain.class));
            // Finishing takes onboarding off the back stack, so pressing back on the main screen
            // does not return here.
            finish();
        });
    }

    /** Marks the dot of the given page. */
    public final void updateIndicator(int position) {
        // Walks the indicator's children, not pages. A position outside 0..2 leaves every dot
        // unselected.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? R.drawable.dot_selected : R.drawable.dot_unselected);
        }
    }

    final class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // attachToRoot is false, so the page is attached only once, by the addView call below.
            View page = LayoutInflater.from(container.getContext()).inflate(pages[position], container, false);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the view that instantiateItem returned, so it can be cast back and
            // removed.
            container.removeView((View) object);
        }
    }
}
