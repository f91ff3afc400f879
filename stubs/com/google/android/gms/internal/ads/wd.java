package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

// Stands in for the Google Mobile Ads AppOpenAd. a(...) = load: the stand-in has no ads, so every
// load reports NO_FILL. b(activity) = show: tells b.b (the FullScreenContentCallback) the ad
// showed; a() comes when it is closed.
public class wd {
    public final Callbacks b = new Callbacks();

    public static void a(Context context, String adUnitId, y5.g_2 request, a6.a_2 callback) {
        callback.n(y5.m_2.noFill());
    }

    public void b(Activity activity) {
        if (b.b != null) {
            b.b.c();
        }
    }

    public static final class Callbacks {
        public y5.u_2 b;
    }
}
