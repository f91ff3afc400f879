package com.google.android.gms.ads;

// Stands in for the Google Mobile Ads LoadAdError. NO_FILL is the only answer the stand-in gives.
public final class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad: the ads SDK is not part of this build.");
    }
}
