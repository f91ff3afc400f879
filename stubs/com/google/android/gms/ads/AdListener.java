package com.google.android.gms.ads;

// Stands in for the Google Mobile Ads AdListener (banner and native ad events).
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
