package com.facebook.ads;

import android.content.Context;

// Stands in for the Meta Audience Network SDK (not part of the build): initialize does nothing.
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
