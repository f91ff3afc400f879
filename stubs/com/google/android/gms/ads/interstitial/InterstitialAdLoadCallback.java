package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

// Stands in for the Google Mobile Ads InterstitialAdLoadCallback.
public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
