// Stand-in for Play Billing's internal logger (the billing service is not rebuilt).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class s_2 {
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
