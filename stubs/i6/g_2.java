package i6;

import android.util.Log;

// Stands in for the Google Mobile Ads client log: b debug, e error, h warning.
public final class g_2 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
