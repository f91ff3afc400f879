package app.screens;

import android.app.Activity;
import android.util.Log;

/**
 * After a dismissal or a failed show, the ad is dropped and a new load starts, so each loaded ad
 * is shown at most once.
 */
public final class AppOpenShowCallback extends y5.u_2 {
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener callbackHolder;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, OnShowAdCompleteListener callback, Activity activity) {
        this.manager = appOpenAdManager;
        this.callbackHolder = callback;
        this.activity = activity;
    }

    @Override // y5.u_2
    public final void a() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // appOpenAd must be cleared before loadAd. Otherwise loadAd's freshness check would return
        // early and keep the spent ad.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        OnShowAdCompleteListener holder = this.callbackHolder;
        // This only checks holder for null.
        holder.getClass();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override // y5.u_2
    public final void b(y5.a_2 adError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        String error = adError.b;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error);
        OnShowAdCompleteListener holder = this.callbackHolder;
        holder.getClass();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override // y5.u_2
    public final void c() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
