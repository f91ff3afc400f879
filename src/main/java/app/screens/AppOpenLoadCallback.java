package app.screens;

import android.util.Log;

import com.google.android.gms.internal.ads.wd;

import java.util.Date;

/**
 * isLoading is cleared on both outcomes, so loadAd can start another request.
 */
public final class AppOpenLoadCallback extends a6.a_2 {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.manager = appOpenAdManager;
    }

    @Override // a6.a_2
    public final void n(y5.m_2 loadError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.isLoading = false;
        String error = loadError.b;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error);
    }

    @Override // a6.a_2
    public final void o(Object obj) {
        wd ad = (wd) obj;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = ad;
        appOpenAdManager.isLoading = false;
        // loadTime is in epoch milliseconds. AppOpenAdManager compares it against its four-hour
        // limit.
        appOpenAdManager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
