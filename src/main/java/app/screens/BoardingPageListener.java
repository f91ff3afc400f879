package app.screens;

import android.view.View;
import android.widget.TextView;

import com.prinerex.artkeyboard.BoardingScreen;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import i2.f_2;

/**
 * Only c does work. a and b are empty.
 */
public final class BoardingPageListener implements f_2 {
    public final BoardingScreen boardingScreen;

    public BoardingPageListener(BoardingScreen boardingScreen) {
        this.boardingScreen = boardingScreen;
    }

    @Override // i2.f_2
    public final void a(float positionOffset, int i) {
    }

    @Override // i2.f_2
    public final void b(int i) {
    }

    @Override // i2.f_2
    public final void c(int i) {
        int i2 = BoardingScreen.defaultZero;
        BoardingScreen boardingScreen = this.boardingScreen;
        boardingScreen.updateIndicator(i);
        boardingScreen.currentPosition = i;
        // The first page is tested before the last. With a single page (length 1), the button
        // therefore shows "next", not "finish".
        if (i == 0) {
            View view = boardingScreen.nextButton;
            u8.c_2.e(view);
            view.setEnabled(true);
            TextView textView = boardingScreen.nextButton;
            u8.c_2.e(textView);
            textView.setText(boardingScreen.getResources().getText(R.string.next));
        } else if (i == boardingScreen.pages.length - 1) {
            TextView textView2 = boardingScreen.nextButton;
            u8.c_2.e(textView2);
            textView2.setText(boardingScreen.getResources().getText(R.string.finish));
        } else {
            View view2 = boardingScreen.nextButton;
            u8.c_2.e(view2);
            view2.setEnabled(true);
            TextView textView3 = boardingScreen.nextButton;
            u8.c_2.e(textView3);
            textView3.setText(boardingScreen.getResources().getText(R.string.next));
        }
    }
}
