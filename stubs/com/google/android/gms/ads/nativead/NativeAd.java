package com.google.android.gms.ads.nativead;

// Stands in for the Google Mobile Ads NativeAd. The stand-in never makes one.
public abstract class NativeAd {
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
