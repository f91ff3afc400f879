package com.prinerex.artkeyboard;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import com.prinerex.artkeyboard.kbservice.KbInputMethodService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;

import softkeyboard.KeyboardBase;
import softkeyboard.KeyboardKey;

/**
 * Brings the keyboard up as the system does: the service is created, given a window token, input
 * starts on an editor's InputConnection with its EditorInfo and the soft input is shown. Keys are
 * then pressed by touching the key view at the key's position.
 */
public final class ImeHarness {
    public final Activity host;
    public final EditText editor;
    public final KbInputMethodService service;
    public final InputMethod method;

    /** An editor in a plain activity, with the keyboard up on it. */
    public ImeHarness(int imeOptions) {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(host);
        editor.setImeOptions(imeOptions);
        host.setContentView(editor);
        editor.requestFocus();
        // No hardware keyboard, so the service shows its input view.
        RuntimeEnvironment.setQualifiers("+nokeys");
        service = Robolectric.setupService(KbInputMethodService.class);
        method = (InputMethod) service.onCreateInputMethodInterface();
        IBinder token = new Binder();
        ReflectionHelpers.setField(service, "mToken", token);
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, token));
        startInput();
        ReflectionHelpers.setField(method, "mSystemCallingShowSoftInput", true);
        method.showSoftInput(0, null);
        idle(1000);
    }

    public ImeHarness() {
        this(EditorInfo.IME_ACTION_NONE);
    }

    /** (Re)starts input on the editor, as when it gains focus. */
    public void startInput() {
        EditorInfo info = new EditorInfo();
        method.startInput(editor.onCreateInputConnection(info), info);
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public KeyboardBase keyView() {
        return service.keyboardView;
    }

    /** The first key on the shown layout whose first code is the given one. */
    public KeyboardKey key(int code) {
        for (KeyboardKey key : keyView().keys) {
            if (key.codes.length > 0 && key.codes[0] == code) return key;
        }
        throw new AssertionError("no key with code " + code);
    }

    /** Touches the key's middle and lifts, as a tap. */
    public void tap(int code) {
        KeyboardKey key = key(code);
        touch(MotionEvent.ACTION_DOWN, key.x + key.width / 2, key.y + key.height / 2);
        idle(50);
        touch(MotionEvent.ACTION_UP, key.x + key.width / 2, key.y + key.height / 2);
        idle(50);
    }

    /** Taps each character of the text as its key. */
    public void type(String text) {
        for (char c : text.toCharArray()) tap(c);
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        keyView().dispatchTouchEvent(event);
        event.recycle();
    }

    public String text() {
        return editor.getText().toString();
    }
}
