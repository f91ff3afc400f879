/*
 * Robolectric test that a tap on a font row in the main activity's font tab saves that style,
 * brings the running keyboard back to its qwerty letters, marks the row as selected and opens the
 * test screen. ImeHarness runs the keyboard service beside the activity, so the test can see the
 * effect on the live keyboard.
 */
package com.prinerex.artkeyboard.ui.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.ActivityMain;
import com.prinerex.artkeyboard.ImeHarness;
import com.prinerex.artkeyboard.SelectKbActivityTest;
import com.prinerex.artkeyboard.TestThemeActivity;
import com.prinerex.artkeyboard.kbservice.KbInputMethodService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import fonts.FontStyles;

@RunWith(RobolectricTestRunner.class)
public class FontFragmentTest {

    @Test
    public void pickedFontIsSavedKeyboardBackOnLettersAndTried() {
        SelectKbActivityTest.enableKeyboard();
        ImeHarness ime = new ImeHarness();
        // Tapping key code -2 leaves the keyboard on a layout other than qwertyKeyboard, as the
        // next assertion checks, so the return to letters after the font pick can be seen.
        ime.tap(-2);
        assertNotSame(KbInputMethodService.qwertyKeyboard, ime.keyView().getKeyboard());
        Application app = RuntimeEnvironment.getApplication();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.navigation_font).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.font_recyclerview);
        // The list has one row for each style in FontStyles.strings.
        assertEquals(FontStyles.strings.length, list.getAdapter().getItemCount());
        // Row 3 is laid out on a default screen, so getChildAt(3) is the fourth style.
        View row = list.getChildAt(3);
        // "Hello How are you!" in style 3: 'h' is letter 7.
        assertTrue(((TextView) row.findViewById(R.id.tv_font)).getText().toString().startsWith(FontStyles.strings[3][7]));

        row.findViewById(R.id.tv_font).performClick();

        // The tapped row's index is saved as an int under "defaul_style".
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("defaul_style", -1));
        // After the pick, the keyboard shows the same qwertyKeyboard instance again.
        assertSame(KbInputMethodService.qwertyKeyboard, ime.keyView().getKeyboard());
        assertEquals(View.VISIBLE, row.findViewById(R.id.idselectedview).getVisibility());
        // The pick also opens the test screen so that the font can be tried.
        assertEquals(TestThemeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
