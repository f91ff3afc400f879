/*
 * Runs the soft-keyboard service through ImeHarness as a user would: it taps keys by code, types
 * strings, holds keys and reads back the editor's text and composing span. prefs stores settings
 * before a harness is built, so the service picks them up when it starts. labels records what a
 * view draws by overriding Canvas.drawText, so tests can check key and popup labels;
 * KeyboardRulesTest uses it too. Each test builds its own harness, so service state does not carry
 * from one test to the next.
 */
package com.prinerex.artkeyboard.kbservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.ActivityMain;
import com.prinerex.artkeyboard.ImeHarness;
import com.prinerex.artkeyboard.customkbview.MyKeyboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import appdata.KeyboardSettings;
import fonts.FontStyles;
import softkeyboard.KeyboardKey;

/** The keyboard's jobs (issue 6), each driven through ImeHarness as a user types. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTypingTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Writes the value as an int or a String and commits it at once, so a harness built next reads
     * it; any value other than an Integer is cast to String.
     */
    private void prefs(String key, Object value) {
        if (value instanceof Integer) KeyboardSettings.of(app).editor.putInt(key, (Integer) value).commit();
        else KeyboardSettings.of(app).editor.putString(key, (String) value).commit();
    }

    /** The texts the key view draws. */
    static List<String> labels(View view) {
        // Draws the view into an off-screen bitmap of its own size through a Canvas that records
        // each string passed to this drawText overload; other draw calls are dropped. The view
        // needs a non-zero size, because createBitmap rejects zero.
        List<String> out = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }

    @Test
    public void lettersLayoutComesUp() {
        ImeHarness ime = new ImeHarness();
        assertTrue(ime.service.isInputViewShown());
        assertSame(KbInputMethodService.qwertyKeyboard, ime.keyView().getKeyboard());
        assertTrue(ime.keyView().getHeight() > 0);
        assertTrue(labels(ime.keyView()).containsAll(List.of("Q", "W", "E", "123")));
    }

    @Test
    public void lettersComposeUntilSpace() {
        ImeHarness ime = new ImeHarness();
        ime.type("hello");
        assertEquals("Hello", ime.text());
        // While composing, the span starts at 0 over "Hello"; after the space it is gone (-1), so
        // a space commits the word.
        assertEquals(0, BaseInputConnection.getComposingSpanStart(ime.editor.getText()));
        ime.tap(32);
        ime.type("world");
        ime.tap(32);
        assertEquals("Hello world ", ime.text());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(ime.editor.getText()));
    }

    @Test
    public void backspaceDeletesAndRepeatsWhileHeld() {
        ImeHarness ime = new ImeHarness();
        ime.type("hello");
        ime.tap(32);
        ime.type("abc");
        // A single tap removes "c" from the composing word.
        ime.tap(-5);
        assertEquals("Hello ab", ime.text());
        KeyboardKey delete = ime.key(-5);
        ime.touch(MotionEvent.ACTION_DOWN, delete.x + 5, delete.y + 5);
        for (int ms = 0; ms < 550; ms += 50) ImeHarness.idle(50); // repeats from 400 ms, every 50
        ime.touch(MotionEvent.ACTION_UP, delete.x + 5, delete.y + 5);
        // The 500 ms idle after release would show any stray repeat as an extra deletion.
        ImeHarness.idle(500);
        // The press and its four repeats: "ab", the space, "lo"; none after the release.
        assertEquals("Hel", ime.text());
    }

    @Test
    public void shiftCapsLockAndAutoCaps() {
        ImeHarness ime = new ImeHarness();
        // Traced: "a" comes out as "A" from auto-caps, two shift taps lock caps for "BC", a third
        // tap clears it for "d", and one more capitalises only "E" before "f".
        assertTrue(ime.keyView().isShifted());
        ime.type("a");
        assertFalse(ime.keyView().isShifted());
        ime.tap(-1);
        ime.tap(-1);
        ime.type("bc");
        ime.tap(-1);
        ime.type("d");
        ime.tap(-1);
        ime.type("ef");
        assertEquals("ABCdEf", ime.text());
        // The period adds a space and turns shift back on, so "g" comes out as "G".
        ime.tap(46);
        assertTrue(ime.keyView().isShifted());
        ime.type("g");
        assertEquals("ABCdEf. G", ime.text());
    }

    @Test
    public void symbolPages() {
        ImeHarness ime = new ImeHarness();
        // -2 switches between letters and symbols, and on the symbols page -1 flips between the
        // two symbol pages.
        ime.tap(-2);
        assertSame(KbInputMethodService.symbolsKeyboard, ime.keyView().getKeyboard());
        ime.type("1#?");
        ime.tap(-1);
        assertSame(KbInputMethodService.symbolsShiftKeyboard, ime.keyView().getKeyboard());
        ime.tap(-1);
        assertSame(KbInputMethodService.symbolsKeyboard, ime.keyView().getKeyboard());
        ime.tap(-2);
        assertSame(KbInputMethodService.qwertyKeyboard, ime.keyView().getKeyboard());
        assertEquals("1#?", ime.text());

        // A number field opens on the symbols page.
        ime.editor.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input is restarted so that the service sees the number type.
        ime.startInput();
        assertSame(KbInputMethodService.symbolsKeyboard, ime.keyView().getKeyboard());
    }

    @Test
    public void spacePeriodAndCommaRules() {
        ImeHarness ime = new ImeHarness();
        ime.type("hi");
        // Code 30 gives the comma in "Hi, ", and the space then commits the next word.
        ime.tap(30);
        ime.tap(32);
        ime.type("yo");
        ime.tap(32);
        ime.tap(46);
        // A period after a space takes the space's place; one after a word adds a space.
        assertEquals("Hi, yo.", ime.text());
        ime.tap(32);
        ime.type("ok");
        ime.tap(46);
        assertEquals("Hi, yo. ok. ", ime.text());
        // An address keeps its @ and its period inside the word.
        ime.type("me");
        // "@" is reached on the symbols page and -2 returns to letters. The period inside the
        // address joins "mail" and "com" with no space, and "Me" is capitalised because it follows
        // ". ".
        ime.tap(-2);
        ime.tap('@');
        ime.tap(-2);
        ime.type("mail");
        ime.tap(46);
        ime.type("com");
        assertEquals("Hi, yo. ok. Me@mail.com", ime.text());
    }

    @Test
    public void enterPerformsTheActionAndShowsItsIcon() {
        ImeHarness ime = new ImeHarness(EditorInfo.IME_ACTION_SEARCH);
        ime.editor.setSingleLine();
        ime.startInput();
        int[] action = {-1};
        // The listener records the action id it is given and returns true, marking the action
        // handled, for any id that is not negative.
        ime.editor.setOnEditorActionListener((v, id, e) -> (action[0] = id) >= 0);
        ime.type("cat");
        // Enter in a single-line search field fires IME_ACTION_SEARCH and inserts nothing, leaving
        // "Cat".
        ime.tap(10);
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action[0]);
        assertEquals("Cat", ime.text());
        assertSame(ContextCompat.getDrawable(app, 2131231214).getConstantState(),
                ime.service.keyboardView.enterIcon.getConstantState());
    }

    @Test
    public void longPressTypesTheAlternate() {
        ImeHarness ime = new ImeHarness();
        ime.type("caf");
        KeyboardKey e = ime.key('e');
        // Holding "e" for 1000 ms opens the alternates popup, in lower case because "caf" has
        // turned shift off.
        ime.touch(MotionEvent.ACTION_DOWN, e.x + e.width / 2, e.y + e.height / 2);
        ImeHarness.idle(1000);
        MyKeyboardView view = ime.service.keyboardView;
        assertTrue(MyKeyboardView.popupWindow.isShowing());
        assertEquals(List.of("3", "è", "é", "ê", "ë"), labels(view.baseView));
        KeyboardKey acute = view.baseView.getKeyboard().keys.get(2);
        // popupOriginX shifts key x from popup to keyboard coordinates, so the move lands on the
        // centre of key 2, "é".
        float x = MyKeyboardView.popupOriginX + acute.x + acute.width / 2f;
        ime.touch(MotionEvent.ACTION_MOVE, x, e.y);
        ime.touch(MotionEvent.ACTION_UP, x, e.y);
        ImeHarness.idle(100);
        assertEquals("Café", ime.text());
        assertFalse(MyKeyboardView.popupWindow.isShowing());
    }

    @Test
    public void keyPreviewShowsThePressedKey() {
        ImeHarness ime = new ImeHarness();
        KeyboardKey q = ime.key('q');
        // A 10 ms hold is enough for the preview to show the shifted label "Q". After release its
        // text goes INVISIBLE, not GONE.
        ime.touch(MotionEvent.ACTION_DOWN, q.x + 5, q.y + 5);
        ImeHarness.idle(10);
        assertTrue(ime.keyView().previewPopup.isShowing());
        assertEquals("Q", ime.keyView().previewText.getText().toString());
        assertEquals(View.VISIBLE, ime.keyView().previewText.getVisibility());
        ime.touch(MotionEvent.ACTION_UP, q.x + 5, q.y + 5);
        ImeHarness.idle(100);
        assertEquals(View.INVISIBLE, ime.keyView().previewText.getVisibility());
    }

    @Test
    public void fontStyleShapesTextAndLabelsAndTheButtonTogglesIt() {
        // Style 3 is stored before the harness is built, so the service starts with it.
        prefs("defaul_style", 3);
        ImeHarness ime = new ImeHarness();
        String[] bold = FontStyles.strings[3];
        String hi = bold[7] + bold[8];
        ime.type("hi");
        ime.tap(32);
        ime.type("hi");
        ime.tap(46);
        // A word ended by space or by a period is styled alike.
        assertEquals(hi + " " + hi + ". ", ime.text());
        // Key labels are drawn styled too: with a = 0, bold[16] is the styled "q".
        assertTrue(labels(ime.keyView()).contains(bold[16]));

        // Turning the style off saves is_font as false, switches the icon to ic_fontoff and
        // restores plain labels, and the letters typed next stay plain.
        ime.service.fontButton.performClick();
        assertFalse(KeyboardSettings.of(app).getBoolean("is_font", true));
        assertEquals(R.drawable.ic_fontoff, shadowOf(ime.service.fontToggle.getDrawable()).getCreatedFromResId());
        assertTrue(labels(ime.keyView()).contains("Q"));
        ime.type("hi");
        assertEquals(hi + " " + hi + ". Hi", ime.text());
        ime.service.fontButton.performClick();
        assertTrue(KeyboardSettings.of(app).getBoolean("is_font", false));
    }

    @Test
    public void themeAndHeightFollowThePreferences() {
        // Both settings are stored before start. Size 5 gives a key view about 30% of the screen
        // height, within 2 points.
        prefs("theme", "bg_theme_5");
        prefs("keyboard_size_key", 5);
        ImeHarness ime = new ImeHarness();
        assertEquals("bg_theme_5", ime.service.keyboardView.themeName);
        assertEquals(0xFF311B92, ((ColorDrawable) ime.service.rootView.getBackground()).getColor());
        int screen = app.getResources().getDisplayMetrics().heightPixels;
        assertEquals(0.30, ime.keyView().getHeight() / (double) screen, 0.02);

        // A DIY background applied in the app reaches the running keyboard.
        prefs("theme", "bgColor");
        // The DIY theme takes its colour from backgroundType and BgColor, and refreshKeyboard
        // applies it to the running service with no restart.
        KeyboardSettings.of(app).editor.putString("backgroundType", "color").putInt("BgColor", 0xFF00AA00).commit();
        ((com.prinerex.artkeyboard.MyApplication) app).refreshKeyboard();
        assertEquals("bgColor", ime.service.keyboardView.themeName);
        assertEquals(0xFF00AA00, ((ColorDrawable) ime.service.rootView.getBackground()).getColor());
    }

    @Test
    public void menuKeyOpensTheApp() {
        ImeHarness ime = new ImeHarness();
        // The activity is started from the service and not from an activity, so the intent carries
        // FLAG_ACTIVITY_NEW_TASK, and isFromKeyboard marks where it came from.
        ime.service.menuButton.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isFromKeyboard", false));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void hideKeyCommitsAndHidesTheKeyboard() {
        ImeHarness ime = new ImeHarness();
        ime.type("ab");
        // -3 commits the composing word before hiding, so the span is gone (-1) and "Ab" stays in
        // the field.
        ime.tap(-3);
        assertFalse(ime.service.isInputViewShown());
        assertEquals("Ab", ime.text());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(ime.editor.getText()));
    }
}
