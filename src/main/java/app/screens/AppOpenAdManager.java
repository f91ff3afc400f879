/*
 * Holds at most one Google Mobile Ads app open ad, loads it on demand and shows it over the
 * current activity. loadAd starts a request, and AppOpenLoadCallback stores the ad and its load
 * time. showAdIfAvailable shows a stored ad only while it is under four hours old, first attaching
 * AppOpenShowCallback, which clears the ad and loads the next one when the ad closes or fails.
 * isLoading and isShowingAd are shared flags: they are set here and reset by those callbacks.
 */
package app.screens;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.prinerex.artkeyboard.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ra.x_2;

public final class AppOpenAdManager {
    public final MyApplication app;
    public long loadTime;
    public boolean isLoading;
    public boolean isShowingAd;
    public AppOpenAd appOpenAd;

    public AppOpenAdManager(MyApplication myApplication) {
        this.app = myApplication;
    }

    public static void showAdIfAvailable(AppOpenAdManager appOpenAdManager, Activity activity) {
        OnShowAdCompleteListener callbackHolder = new OnShowAdCompleteListener();
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (appOpenAdManager.appOpenAd != null && new Date().getTime() - appOpenAdManager.loadTime < 4 * 3600000) {
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenAd ad = appOpenAdManager.appOpenAd;
            Intrinsics.checkNotNull(ad);
            // The callback is attached before show so that dismissal or failure resets isShowingAd
            // and triggers a reload.
            AppOpenShowCallback appOpenShowCallback = new AppOpenShowCallback(appOpenAdManager, callbackHolder, activity);
            ad.setFullScreenContentCallback(appOpenShowCallback);
            MyApplication application = appOpenAdManager.app;
            Activity activity2 = application.currentActivity;
            // No app open ad over the splash or keyboard selection screens.
            if (activity2 == null || !StringsKt.contains(activity2.getComponentName().getClassName(), "SplashActivity", false)) {
                Activity activity3 = application.currentActivity;
                if (activity3 == null || !StringsKt.contains(activity3.getComponentName().getClassName(), "SelectKbActivity", false)) {
                    // The screen check reads application.currentActivity, not the activity
                    // argument. When that screen is excluded, nothing is shown and the stored ad
                    // is kept for a later call. isShowingAd is set before show, so a repeat call
                    // while the ad is up only logs.
                    appOpenAdManager.isShowingAd = true;
                    AppOpenAd shownAd = appOpenAdManager.appOpenAd;
                    Intrinsics.checkNotNull(shownAd);
                    shownAd.show(activity);
                    return;
                }
            }
        } else {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            appOpenAdManager.loadAd(activity);
        }
    }

    public final void loadAd(Context context) {
        // A second request is skipped while one is pending. isLoading is cleared only by
        // AppOpenLoadCallback.
        if (this.isLoading) {
            return;
        }
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 4 * 3600000) {
            return;
        }
        // No request is made at all when x_2.e reports true for the application.
        if (x_2.e(this.app)) {
            return;
        }
        this.isLoading = true;
        AdRequest.Builder build = new AdRequest.Builder();
        AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", build.build(), new AppOpenLoadCallback(this));
    }
}
