package appdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The keyboard's settings ("theme", "defaul_style", "is_font", "keyboard_size_key", ...) on the
 * app's default SharedPreferences, which the app screens and the keyboard service share.
 */
public final class KeyboardSettings {

    private static KeyboardSettings instance;

    public final Context appContext;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    private KeyboardSettings(Context appContext) {
        this.appContext = appContext;
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        editor = preferences.edit();
    }

    /** One instance for the application, so every caller shares the editor. */
    public static synchronized KeyboardSettings of(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new KeyboardSettings(appContext);
        }
        return instance;
    }

    public int getInt(int defaultValue, String key) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setFontEnabled(Boolean enabled) {
        editor.putBoolean("is_font", enabled).commit();
    }

    public void setApplied(boolean applied) {
        editor.putBoolean("is_applied", applied).commit();
    }

    /** The chosen keyboard theme: "bg_theme_1".."bg_theme_13", or a DIY name such as "bgColor". */
    public String getThemeName() {
        return preferences.getString("theme", "bg_theme_1");
    }
}
