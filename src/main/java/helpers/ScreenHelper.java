package helpers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ads.BannerAdListener;
import app.work.AdPrefs;
import premium.AdBlocker;
import y5.f_2;
import y5.g_2;
import y5.h_2;
import y5.j_2;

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
        j_2 adView = new j_2(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(h_2.k);
        adView.setAdListener(new BannerAdListener(container, adView, 0));
        adView.b(new g_2(new f_2(4)));
    }

    public static void setUp(Activity activity) {
        AdHelper.initAds(activity);
    }
}
