package n;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of activity_main that ActivityMain keeps. g is the rate overlay.
 */
public final class y_2 {
    public final ConstraintLayout root;
    public final BottomNavigationView navView;
    public final View selectKeyboard;
    public final View rateNow;
    public final View rateClose;
    public final View g;

    public y_2(ConstraintLayout root, BottomNavigationView navView, View selectKeyboard, View rateNow, View rateClose, View g) {
        this.root = root;
        this.navView = navView;
        this.selectKeyboard = selectKeyboard;
        this.rateNow = rateNow;
        this.rateClose = rateClose;
        this.g = g;
    }
}
