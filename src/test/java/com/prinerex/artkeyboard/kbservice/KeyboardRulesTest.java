/*
 * Checks the edge rules of the soft-keyboard service through ImeHarness, which hosts the service
 * over an editor and feeds it taps, touches and typed strings. Keys are tapped by code: by what
 * the assertions show, -5 deletes, -1 is shift, 32 is space, 46 is period and 10 is enter. Some
 * tests set service fields or stored settings before acting. Settings changed after start take
 * effect at once, because the running service reads them when it is called.
 */
package com.prinerex.artkeyboard.kbservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;

import com.prinerex.artkeyboard.ImeHarness;
import com.prinerex.artkeyboard.customkbview.MyKeyboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import appdata.KeyboardSettings;
import fonts.FontStyles;
import softkeyboard.KeyboardKey;

/** The rules the typing jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Presses the key's centre and idles 1000 ms without releasing, which is long enough for a
     * long press. The caller sends the UP.
     */
    private static void hold(ImeHarness ime, KeyboardKey key) {
        ime.touch(MotionEvent.ACTION_DOWN, key.x + key.width / 2, key.y + key.height / 2);
        ImeHarness.idle(1000);
    }

    @Test
    public void movingTheCursorAwayEndsTheComposingWord() {
        ImeHarness ime = new ImeHarness();
        ime.type("abc");
        // Moving the selection to 0 ends composing, so the next letter starts a new word in front
        // of the committed "Abc".
        ime.editor.setSelection(0);
        ImeHarness.idle(10);
        assertEquals(0, ime.service.composingText.length());
        ime.type("x");
        assertEquals("xAbc", ime.text());
    }

    @Test
    public void periodAfterASpaceTakesOnlyTheSpace() {
        ImeHarness ime = new ImeHarness();
        ime.editor.setText("ab cd");
        ime.editor.setSelection(3);
        ime.startInput();
        // With the cursor after "ab ", the period replaces the space before it instead of adding
        // one, giving "ab.cd".
        ime.tap(46);
        assertEquals("ab.cd", ime.text());
    }

    @Test
    public void backspaceRules() {
        ImeHarness ime = new ImeHarness();
        // Delete on an empty field changes nothing and does not throw.
        ime.tap(-5); // nothing to delete
        ime.type("a");
        assertFalse(ime.keyView().isShifted());
        ime.tap(-5);
        // Back at the start of the field, shift comes back on.
        assertEquals("", ime.text());
        assertTrue(ime.keyView().isShifted());
    }

    @Test
    public void shiftTapsFarApartDoNotLockCaps() {
        ImeHarness ime = new ImeHarness();
        ime.type("a");
        // Backdating the last shift tap by 700 ms makes this tap count as a single shift, not a
        // double tap. Only the next letter is capital: "A" already typed, then "B", then "c".
        ime.service.lastShiftTapTime = System.currentTimeMillis() - 700;
        ime.tap(-1);
        assertFalse(ime.service.keyboardView.capsLock);
        assertTrue(ime.keyView().isShifted());
        ime.type("bc");
        assertEquals("ABc", ime.text());
    }

    @Test
    public void pressAndHoldRules() {
        ImeHarness ime = new ImeHarness();
        // A modifier shows no preview.
        KeyboardKey delete = ime.key(-5);
        // The 10 ms idle stays well short of a long press or repeat, and the release stops the
        // delete from repeating.
        ime.touch(MotionEvent.ACTION_DOWN, delete.x + 5, delete.y + 5);
        ImeHarness.idle(10);
        assertEquals(View.INVISIBLE, ime.keyView().previewText.getVisibility());
        ime.touch(MotionEvent.ACTION_UP, delete.x + 5, delete.y + 5);
        // Shifted (at the start of the field), the popup shows and types capitals.
        KeyboardKey e = ime.key('e');
        hold(ime, e);
        MyKeyboardView view = ime.service.keyboardView;
        assertEquals(List.of("3", "È", "É", "Ê", "Ë"), KeyboardTypingTest.labels(view.baseView));
        // Index 2 of the popup keys is "É". Adding popupOriginX turns its centre from popup
        // coordinates into keyboard coordinates.
        KeyboardKey acute = view.baseView.getKeyboard().keys.get(2);
        float x = MyKeyboardView.popupOriginX + acute.x + acute.width / 2f;
        ime.touch(MotionEvent.ACTION_MOVE, x, e.y);
        ime.touch(MotionEvent.ACTION_UP, x, e.y);
        // A key without alternates types itself when released after a long hold.
        KeyboardKey d = ime.key('d');
        // "d" has no alternates, so no popup opens and the release types it, in lower case because
        // shift went off after "É".
        hold(ime, d);
        assertFalse(MyKeyboardView.popupWindow.isShowing());
        ime.touch(MotionEvent.ACTION_UP, d.x + d.width / 2, d.y + d.height / 2);
        ImeHarness.idle(100);
        assertEquals("Éd", ime.text());
    }

    @Test
    public void fontRules() {
        // The style index is stored under "defaul_style": 3 is a styled font, and 0 leaves text
        // plain.
        KeyboardSettings.of(app).editor.putInt("defaul_style", 3).commit();
        ImeHarness ime = new ImeHarness(EditorInfo.IME_ACTION_SEARCH);
        ime.editor.setSingleLine();
        ime.startInput();
        String[] s = FontStyles.strings[3];
        // Letters of either case take the style; other characters stay.
        assertEquals(s[7] + s[8] + ", " + s[25] + "!", ime.service.applyFont("Hi, Z!"));
        // A search field shows the word plain while composing and commits it styled.
        ime.type("hi");
        assertEquals("Hi", ime.text());
        // The space commits the composed word in its styled form, followed by the space.
        ime.tap(32);
        assertEquals(s[7] + s[8] + " ", ime.text());
        // Turning the font off, or setting style 0, makes applyFont return its input unchanged,
        // with no restart of input.
        KeyboardSettings.of(app).setFontEnabled(false);
        assertEquals("Hi", ime.service.applyFont("Hi"));
        KeyboardSettings.of(app).setFontEnabled(true);
        KeyboardSettings.of(app).editor.putInt("defaul_style", 0).commit();
        assertEquals("Hi", ime.service.applyFont("Hi"));
    }

    @Test
    public void enterRules() {
        // A multi-line field's Enter is a new line, whatever its action, and the key shows plain
        // Enter; GO and SEND show the go icon.
        ImeHarness ime = new ImeHarness(EditorInfo.IME_ACTION_GO);
        ime.type("a");
        ime.tap(10);
        ime.type("b");
        assertEquals("A\nb", ime.text());
        // Drawables loaded from one resource share a constant state, so this compares which
        // resource the enter icon came from.
        assertSame(ContextCompat.getDrawable(app, 2131231172).getConstantState(),
                ime.service.keyboardView.enterIcon.getConstantState());
        // Making the field single-line and restarting input switches the key to the GO icon.
        ime.editor.setSingleLine();
        ime.startInput();
        assertSame(ContextCompat.getDrawable(app, 2131231216).getConstantState(),
                ime.service.keyboardView.enterIcon.getConstantState());
    }
}
