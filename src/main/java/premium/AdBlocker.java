package premium;

import android.content.Context;

import ra.x_2;

/** Premium users see no ads: the same flag that skips the paywall. */
public final class AdBlocker {

    public static boolean shouldBlockAds(Context context) {
        return x_2.e(context);
    }
}
