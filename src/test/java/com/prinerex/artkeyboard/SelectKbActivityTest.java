/*
 * Drives the keyboard-setup screen against a simulated system. `enableKeyboard` fills the shadow
 * input-method manager's enabled list. The settings screen's result is fed back with
 * `receiveResult`. Window-focus changes and the secure default-input-method setting act as the
 * system picker. One test walks through enable, select and the hand-off to the theme test screen;
 * one follows the privacy link; one checks that picks on the main screen lead here first and write
 * no style preferences.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.kbservice.KbInputMethodService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SelectKbActivityTest {

    /** The user turns this keyboard on in the system's input-method settings. */
    public static void enableKeyboard() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the package and the service class tie this entry to the app. Setting the list
        // replaces every enabled method with this single entry.
        InputMethodInfo info = new InputMethodInfo(app.getPackageName(), KbInputMethodService.class.getName(), "Art Keyboard", null);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
    }

    @Test
    public void enableThenSelectOpensTheTestScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SelectKbActivity> controller = Robolectric.buildActivity(SelectKbActivity.class).setup();
        SelectKbActivity activity = controller.get();

        activity.findViewById(R.id.idEnableKb).performClick();
        // Enable starts the settings screen for a result, so it is read from the
        // started-for-result queue rather than the plain started-activity queue.
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        enableKeyboard();
        // Feeding the result back is what makes the activity check again. `enableKeyboard` must
        // run first, or the enable button would stay active and select would stay off.
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        TextView enable = activity.findViewById(R.id.idEnableKb);
        assertEquals("Keyboard Enabled", enable.getText().toString());
        assertFalse(enable.isEnabled());
        assertTrue(activity.findViewById(R.id.idSelectKb).isEnabled());

        // The picker covers the screen, the user picks this keyboard, the screen gets focus back.
        activity.findViewById(R.id.idSelectKb).performClick();
        // The state reads 1 right after the picker is asked for.
        assertEquals(1, activity.getState());
        // Losing focus and then regaining it plays the picker opening and closing. The default
        // method is written while unfocused, in package/class component form, so the activity
        // finds this keyboard chosen when focus returns.
        controller.windowFocusChanged(false);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                app.getPackageName() + "/" + KbInputMethodService.class.getName());
        controller.windowFocusChanged(true);
        // The hand-off is delayed: when focus first returns, the screen is still open.
        assertFalse(activity.isFinishing());
        // 200 ms of main-looper time lets the posted step run, after which the state reads 3.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        assertEquals(3, activity.getState());
        assertTrue(activity.isFinishing());
        assertEquals(TestThemeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensThePolicyPage() {
        SelectKbActivity activity = Robolectric.buildActivity(SelectKbActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Views are matched by visible text rather than by id. If none contains this text,
        // `get(0)` throws.
        activity.getWindow().getDecorView().findViewsWithText(found, "Privacy Policy", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the action and the https scheme are checked, not the address.
        assertEquals("https", intent.getData().getScheme());
    }

    /** Until the keyboard is enabled, a theme, a font or a DIY apply only leads to this screen. */
    @Test
    public void picksBeforeEnablingOpenThisScreenAndSaveNothing() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Each pair is a bottom-navigation item and the list to pick from. A 0 marks DIY, which
        // has no list and uses its apply button instead.
        int[][] picks = {{R.id.navigation_themes, R.id.idThemeRcView}, {R.id.navigation_font, R.id.font_recyclerview}, {R.id.navigation_diy, 0}};
        for (int[] pick : picks) {
            main.findViewById(pick[0]).performClick();
            // Idling lets the chosen page attach and lay out its rows before `getChildAt` reads
            // them.
            ShadowLooper.idleMainLooper();
            if (pick[1] != 0) {
                // Index 1 is the second laid-out row. A font row is clicked on its `tv_font` child
                // when it has one; any other row is clicked on the row itself.
                View row = ((RecyclerView) main.findViewById(pick[1])).getChildAt(1);
                View font = row.findViewById(R.id.tv_font);
                (font != null ? font : row).performClick();
            } else {
                main.findViewById(R.id.idApplyKeyboard).performClick();
            }
            assertEquals(SelectKbActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // After all three picks the queue is empty, so each pick started exactly one activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // These are keys the apply paths would write, spelled as the app uses them. None may
        // exist, which shows that a pick made before enabling saves nothing.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getAll().keySet().stream()
                .noneMatch(k -> k.equals("theme") || k.equals("theme_key") || k.equals("defaul_style") || k.equals("backgroundType")));
    }
}
