package navigation;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import helpers.AdHelper;

/**
 * System back on the emoji art (kind 3), emoji art preview (4) and saved names (8) screens:
 * the held interstitial shows, if any, and the screen closes once it is over.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Activity activity;

    public BackCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        AdHelper.showInterstitial(activity, activity::finish);
    }
}
