package helpers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.BannerAdListener;
import app.work.AdPrefs;
import premium.AdBlocker;

/** Ads on the art screens: a banner in the screen's ad container, and the interstitial preload. */
public final class ScreenHelper {

    // No banner unit or blocked ads hide the container; BannerAdListener shows a loaded banner
    // and hides the container when the load fails.
    public static void attachContainer(Activity activity, FrameLayout container) {
        String adUnitId = AdPrefs.getInstance(activity).bannerAdUnitId;
        if (adUnitId == null || adUnitId.isEmpty() || AdBlocker.shouldBlockAds(activity)) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener(container, adView, 0));
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void setUp(Activity activity) {
        AdHelper.initAds(activity);
    }
}
