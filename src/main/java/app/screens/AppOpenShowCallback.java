/*
 * Full-screen callback that showAdIfAvailable attaches before an app open ad is shown. When the ad
 * is dismissed or fails to show, it drops the spent ad, clears isShowingAd and calls loadAd with
 * the same activity, so the next ad is requested at once. A successful show only logs.
 */
package app.screens;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener callbackHolder;
    public final Activity activity;

    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, OnShowAdCompleteListener callback, Activity activity) {
        this.manager = appOpenAdManager;
        this.callbackHolder = callback;
        this.activity = activity;
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // Nulling appOpenAd makes loadAd's freshness check fail, so loadAd requests a new ad
        // instead of returning early.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        OnShowAdCompleteListener holder = this.callbackHolder;
        // getClass only dereferences the listener; none of its methods is called.
        holder.getClass();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override // FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        String error = adError.getMessage();
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error);
        OnShowAdCompleteListener holder = this.callbackHolder;
        holder.getClass();
        appOpenAdManager.loadAd(this.activity);
    }

    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
