/*
 * Robolectric tests for the settings tab of the main activity. One test clicks each row through
 * the fragment's view binding and reads what it started from the application's queue of started
 * activities, one at a time, through next(); the other sets the system default input method to
 * several values and checks the keyboard toggle's label.
 */
package com.prinerex.artkeyboard.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.ActivityMain;
import com.prinerex.artkeyboard.ActivityMainTest;
import com.prinerex.artkeyboard.PremiumActivity;
import com.prinerex.artkeyboard.kbservice.KbInputMethodService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import databinding.SettingBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the oldest activity start not yet read and returns null when there is none, so each
     * call matches one row click.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theSevenRowsOpenTheirTargets() {
        ActivityMain main = ActivityMainTest.open();
        SettingBinding rows = ((SettingFragment) ActivityMainTest.tab(main, R.id.navigation_setting)).binding;

        rows.icon.performClick();
        assertEquals(PremiumActivity.class.getName(), next().getComponent().getClassName());
        rows.keyboardToggle.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next().getAction());
        rows.connectionCode.performClick();
        // The connection-code row starts no activity.
        assertNull(next());
        rows.key6.performClick();
        // The share row starts a chooser; the ACTION_SEND intent it wraps is in EXTRA_INTENT, and
        // its text ends with a store link that carries this app's package id.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
        rows.key9.performClick();
        // The rate row opens this package's store page through a market: URI.
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        rows.keyActive.performClick();
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        rows.info.performClick();
        // The info row starts no activity; it shows an about dialog with a fixed message.
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Stylish fonts, keyboard themes and text art.",
                ((TextView) about.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theToggleReadsDeactivateOnlyWhenThisKeyboardIsTheDefault() {
        ActivityMain main = ActivityMainTest.open();
        // Only this app's own service component counts as active; another keyboard, a value
        // without a slash and an unset value all give "Activate Keyboard".
        String[] defaults = {app.getPackageName() + "/" + KbInputMethodService.class.getName(),
                "com.other.keyboard/.Ime", "no-slash", null};
        String[] labels = {"Deactivate Keyboard", "Activate Keyboard", "Activate Keyboard", "Activate Keyboard"};
        for (int i = 0; i < defaults.length; i++) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, defaults[i]);
            // Going to the home tab and back to settings makes the fragment read the setting just
            // written, so each case sees its own value.
            ActivityMainTest.tab(main, R.id.navigation_home);
            SettingFragment setting = (SettingFragment) ActivityMainTest.tab(main, R.id.navigation_setting);
            assertEquals(labels[i], setting.binding.keyboardToggle.getText().toString());
        }
    }
}
