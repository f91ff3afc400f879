/*
 * Keeps the onboarding screen's next button in step with the ViewPager. Each time a page is
 * selected, it moves the indicator, records currentPosition and sets the button text: the last
 * page reads finish and every other page reads next.
 */
package app.screens;

import android.view.View;
import android.widget.TextView;

import com.prinerex.artkeyboard.BoardingScreen;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only onPageSelected does work. The other two are empty.
 */
public final class BoardingPageListener implements ViewPager.OnPageChangeListener {
    public final BoardingScreen boardingScreen;

    public BoardingPageListener(BoardingScreen boardingScreen) {
        this.boardingScreen = boardingScreen;
    }

    @Override
    public final void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        BoardingScreen boardingScreen = this.boardingScreen;
        boardingScreen.updateIndicator(i);
        boardingScreen.currentPosition = i;
        // Page 0 and the middle pages both re-enable the button and show next. The last page only
        // changes the text and leaves the enabled state as it was.
        if (i == 0) {
            View view = boardingScreen.nextButton;
            Intrinsics.checkNotNull(view);
            view.setEnabled(true);
            TextView textView = boardingScreen.nextButton;
            Intrinsics.checkNotNull(textView);
            textView.setText(boardingScreen.getResources().getText(R.string.next));
        } else if (i == boardingScreen.pages.length - 1) {
            TextView textView2 = boardingScreen.nextButton;
            Intrinsics.checkNotNull(textView2);
            textView2.setText(boardingScreen.getResources().getText(R.string.finish));
        } else {
            View view2 = boardingScreen.nextButton;
            Intrinsics.checkNotNull(view2);
            view2.setEnabled(true);
            TextView textView3 = boardingScreen.nextButton;
            Intrinsics.checkNotNull(textView3);
            textView3.setText(boardingScreen.getResources().getText(R.string.next));
        }
    }
}
