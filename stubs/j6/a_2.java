package j6;

import android.app.Activity;
import android.content.Context;

// Stands in for the Google Mobile Ads InterstitialAd. a(...) = load: the stand-in has no ads, so
// every load reports NO_FILL. show() tells the callback the ad showed; a() comes when it is closed.
public class a_2 {
    public y5.u_2 fullScreenContentCallback;

    public static void a(Context context, String adUnitId, y5.g_2 request, InterstitialAdLoadCallback callback) {
        callback.n(y5.m_2.noFill());
    }

    public void setFullScreenContentCallback(y5.u_2 callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.c();
        }
    }
}
