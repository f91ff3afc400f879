package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import helpers.AdHelper;

/**
 * Load callback picked by kind. kind 1: the interstitial preload; a loaded ad is held in
 * AdHelper.loadedAd until shown.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;

    public AdLoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            default:
                AdHelper.loadedAd = interstitialAd;
                break;
        }
    }
}
