/*
 * Keeps the six views that ActivityMain looks up by id once in onCreate. Its click wiring and the
 * rate overlay's visibility then use these fields instead of repeated lookups. root is what the
 * activity passes to setContentView.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of activity_main that ActivityMain keeps.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView navView;
    public final View selectKeyboard;
    public final View rateNow;
    public final View rateClose;
    public final View rateOverlay;

    /**
     * The caller does the lookups and the casts; nothing here checks a view for null.
     */
    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView navView, View selectKeyboard, View rateNow, View rateClose, View rateOverlay) {
        this.root = root;
        this.navView = navView;
        this.selectKeyboard = selectKeyboard;
        this.rateNow = rateNow;
        this.rateClose = rateClose;
        this.rateOverlay = rateOverlay;
    }
}
