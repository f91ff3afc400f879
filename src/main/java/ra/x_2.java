package ra;

import android.content.Context;
import android.util.Log;

import billing.AppPrefs;

/**
 * e: is the user premium (skips the paywall and the ads); p: records a screen event.
 */
public final class x_2 {

    public static boolean e(Context context) {
        return AppPrefs.isPremium(context);
    }

    // The analytics service is not part of the build, so the event is only logged.
    public static void p(Context context, String event) {
        Log.d("AppEvent", event);
    }
}
