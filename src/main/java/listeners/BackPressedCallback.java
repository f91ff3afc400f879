package listeners;

import androidx.activity.OnBackPressedCallback;

import com.prinerex.artkeyboard.PremiumActivity;

import callbacks.ResultCallback;
import helpers.AdHelper;

/** System back on the paywall: goes on like the close button, through AdHelper.proceed. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final PremiumActivity activity;

    public BackPressedCallback(PremiumActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        AdHelper.proceed(activity, new ResultCallback(activity, 5));
    }
}
