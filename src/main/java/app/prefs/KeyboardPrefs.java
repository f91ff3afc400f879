package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * The DIY keyboard's values ("fontColor", "keyBgColor", "keyOpacity", "keyRadius", ...) and the
 * setup flags, on the same default SharedPreferences as the keyboard settings. Constructing one
 * sets the statics.
 */
public final class KeyboardPrefs {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    public SharedPreferences preferences;

    public KeyboardPrefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        prefs = preferences;
        editor = preferences.edit();
    }

    public static void save(int value, String key) {
        editor.putInt(key, value).commit();
    }

    /** Whether an input method of this app is among the enabled input methods. */
    public static boolean isEnabled(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOnboardingDone(Context context) {
        return new KeyboardPrefs(context).preferences.getBoolean("onboarding_done", false);
    }

    public static void setOnboardingDone(Context context) {
        new KeyboardPrefs(context).preferences.edit().putBoolean("onboarding_done", true).commit();
    }
}
