package com.google.android.gms.ads;

import android.content.Context;

// Stands in for the Google Mobile Ads AdSize: BANNER the standard 320x50 banner,
// getCurrentOrientationAnchoredAdaptiveBannerSize the anchored adaptive banner for a width in dp.
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
