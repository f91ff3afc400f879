package com.google.android.gms.internal.ads;

import android.content.Context;

// Stands in for the Google Mobile Ads flag registry: a(context) loads the flags (none here), ja the
// flag that allows initializing on a background thread.
public final class ih {
    public static final Object ja = new Object();

    public static void a(Context context) {
    }
}
