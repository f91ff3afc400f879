package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * DiyKeyboardActivity's writer of the DIY theme values, on the app's default SharedPreferences
 * that the keyboard reads. Each put is committed at once, so the keyboard refreshed right after
 * sees it.
 */
public final class ThemePreferences {
    public final SharedPreferences preferences;

    private ThemePreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static ThemePreferences getInstance(Context context) {
        return new ThemePreferences(context);
    }

    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).commit();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }
}
