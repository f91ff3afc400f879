package helpers;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.prinerex.artkeyboard.ad.TemplateView;

import ads.AdLoadCallback;
import app.work.AdPrefs;
import premium.AdBlocker;
import callbacks.ContinueCallback;

/**
 * The ad helper. loadedAd holds the preloaded interstitial. Before a screen change the held
 * interstitial is shown and the callback runs once it closes; with none held (or for premium
 * users) the callback runs at once. Native ad slots are filled when an ad loads and hidden when
 * none does.
 */
public final class AdHelper {
    public static Object loadedAd;

    public static void showInterstitial(Activity activity, final ContinueCallback callback) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        if (ad == null || AdBlocker.shouldBlockAds(activity)) {
            callback.onContinue();
            return;
        }
        // Each ad is shown once.
        loadedAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onContinue();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onContinue();
            }
        });
        ad.show(activity);
    }

    public static void proceed(Activity activity, ContinueCallback callback) {
        showInterstitial(activity, callback);
    }

    /** Preloads an interstitial unless one is held or ads are blocked. */
    public static void initAds(Activity activity) {
        if (loadedAd == null && !AdBlocker.shouldBlockAds(activity)) {
            String adUnitId = AdPrefs.loadAdPrefs(activity).interstitialId;
            InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AdLoadCallback(1));
        }
    }

    public static void showNativeAd(Activity activity, final TemplateView templateView) {
        if (AdBlocker.shouldBlockAds(activity)) {
            templateView.setVisibility(View.GONE);
            return;
        }
        String adUnitId = AdPrefs.loadAdPrefs(activity).nativeId;
        new AdLoader.Builder(activity, adUnitId).forNativeAd(nativeAd -> {
            templateView.setNativeAd(nativeAd);
            templateView.setVisibility(View.VISIBLE);
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                templateView.setVisibility(View.GONE);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    public static void loadTemplate(FragmentActivity activity, TemplateView templateView) {
        showNativeAd(activity, templateView);
    }
}
