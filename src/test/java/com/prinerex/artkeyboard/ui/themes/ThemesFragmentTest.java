/*
 * Robolectric test that a tap on a row of the main activity's themes tab saves the theme, checks
 * that row's radio button, reaches the running keyboard view through ImeHarness and opens the test
 * screen.
 */
package com.prinerex.artkeyboard.ui.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.ActivityMain;
import com.prinerex.artkeyboard.ImeHarness;
import com.prinerex.artkeyboard.SelectKbActivityTest;
import com.prinerex.artkeyboard.TestThemeActivity;
import com.prinerex.artkeyboard.customkbview.MyKeyboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThemesFragmentTest {

    @Test
    public void pickedThemeIsSavedDrawnByTheKeyboardAndTried() {
        SelectKbActivityTest.enableKeyboard();
        ImeHarness ime = new ImeHarness();
        Application app = RuntimeEnvironment.getApplication();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.navigation_themes).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.idThemeRcView);
        // The theme list offers 13 rows.
        assertEquals(13, list.getAdapter().getItemCount());

        list.getChildAt(2).performClick();
        // Drains the looper so the click's saving and keyboard refresh finish before the checks.
        ShadowLooper.idleMainLooper();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The saved position is zero-based, while the saved theme name counts from one: row 2 is
        // "bg_theme_3".
        assertEquals(2, prefs.getInt("theme_key", -1));
        assertEquals("bg_theme_3", prefs.getString("theme", null));
        assertTrue(((RadioButton) list.getChildAt(2).findViewById(R.id.selected_btn)).isChecked());
        // The keyboard service's view already holds the new theme name, without a restart of the
        // service.
        assertEquals("bg_theme_3", ((MyKeyboardView) ime.service.keyboardView).themeName);
        assertEquals(TestThemeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
