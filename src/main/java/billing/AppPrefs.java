package billing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own prefs file: the premium flag that billing stores once a purchase is found or
 * completed, and the paywall's "isOutside" mark.
 */
public final class AppPrefs {
    public static AppPrefs instance;
    public final SharedPreferences prefs;

    public AppPrefs(Context context) {
        this.prefs = context.getSharedPreferences("AppPrefs", 0);
    }

    /** Read through ra.x_2.e and premium.AdBlocker, so both see the same flag. */
    public static boolean isPremium(Context context) {
        return new AppPrefs(context).prefs.getBoolean("isPremium", false);
    }

    public static void setPremium(Context context) {
        new AppPrefs(context).prefs.edit().putBoolean("isPremium", true).apply();
    }
}
