package com.prinerex.artkeyboard;

import android.app.Activity;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ImeTracker;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSession;
import android.widget.EditText;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;
import com.prinerex.artkeyboard.customkbview.MyKeyboardView;
import com.prinerex.artkeyboard.kbservice.KbInputMethodService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;

import softkeyboard.KeyboardBase;
import softkeyboard.KeyboardKey;

/**
 * Brings the keyboard up as the system does: the service is created, given a window token, input
 * starts on an editor's InputConnection with its EditorInfo and the soft input is shown. Keys are
 * then pressed by touching the key view at the key's position. The editor's selection changes
 * reach the service's session as the system's InputMethodManager sends them (SelectionReport).
 */
public final class ImeHarness {
    public final Activity host;
    public final EditText editor;
    public final KbInputMethodService service;
    public final InputMethod method;
    public InputMethodSession session;

    /** An editor in a plain activity, with the keyboard up on it. */
    public ImeHarness(int imeOptions) {
        // The keyboard's statics as in a new process (Robolectric keeps them between tests).
        KbInputMethodService.currentKeyboard = null;
        MyKeyboardView.previewEnabled = true;
        MyKeyboardView.lockedState = false;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(host);
        editor.setImeOptions(imeOptions);
        host.setContentView(editor);
        editor.requestFocus();
        // No hardware keyboard, so the service shows its input view.
        RuntimeEnvironment.setQualifiers("+nokeys");
        service = Robolectric.setupService(KbInputMethodService.class);
        method = (InputMethod) service.onCreateInputMethodInterface();
        method.createSession(s -> session = s);
        method.setSessionEnabled(session, true);
        IBinder token = new Binder();
        ReflectionHelpers.setField(service, "mToken", token);
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, token));
        // The system's side of requestHideSelf (the hide key): it answers at once and then tells
        // the input method to hide its window.
        InputMethodPrivilegedOperations privOps = ReflectionHelpers.getField(service, "mPrivOps");
        privOps.set(new IInputMethodPrivilegedOperations.Default() {
            @Override
            public void hideMySoftInput(ImeTracker.Token statsToken, int flags, int reason, AndroidFuture future) {
                future.complete(null);
                new Handler(Looper.getMainLooper()).post(() -> ReflectionHelpers.callInstanceMethod(
                        method, "hideSoftInputWithToken", ClassParameter.from(int.class, 0),
                        ClassParameter.from(ResultReceiver.class, null),
                        ClassParameter.from(IBinder.class, new Binder()),
                        ClassParameter.from(ImeTracker.Token.class, statsToken)));
            }
        });
        startInput();
        ReflectionHelpers.setField(method, "mSystemCallingShowSoftInput", true);
        method.showSoftInput(0, null);
        // The editor's window keeps the focus (the IME window takes none), or its view root
        // drops the key events the keyboard sends (DEL).
        ReflectionHelpers.callInstanceMethod(host.getWindow().getDecorView().getViewRootImpl(),
                "windowFocusChanged", ClassParameter.from(boolean.class, true));
        idle(1000);
    }

    public ImeHarness() {
        this(EditorInfo.IME_ACTION_NONE);
    }

    /** (Re)starts input on the editor, as when it gains focus. */
    public void startInput() {
        startInput(editor);
    }

    /** Starts input on another editor, as when the user moves to it. */
    public void startInput(EditText on) {
        EditorInfo info = new EditorInfo();
        method.startInput(on.onCreateInputConnection(info), info);
        SelectionReport.start(on, session, info);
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

    /**
     * The system's part of InputMethodManager.updateSelection, which the editor calls after each
     * edit (at the end of a batch edit): when the selection or composing region changed, the
     * current input method session gets onUpdateSelection, later on the IME's thread (the call
     * crosses processes on a device). Set in robolectric.properties.
     */
    @Implements(InputMethodManager.class)
    public static class SelectionReport extends ShadowInputMethodManager {
        private static View served;
        private static InputMethodSession current;
        private static int selStart, selEnd, candStart, candEnd;

        /** As at the start of input: the editor's initial selection, no composing region. */
        static void start(View editor, InputMethodSession session, EditorInfo info) {
            served = editor;
            current = session;
            selStart = info.initialSelStart;
            selEnd = info.initialSelEnd;
            candStart = -1;
            candEnd = -1;
        }

        @Implementation
        protected void updateSelection(View view, int newSelStart, int newSelEnd, int newCandStart, int newCandEnd) {
            if (view != served || current == null) return;
            if (newSelStart == selStart && newSelEnd == selEnd && newCandStart == candStart && newCandEnd == candEnd) return;
            InputMethodSession session = current;
            int oldSelStart = selStart, oldSelEnd = selEnd;
            selStart = newSelStart;
            selEnd = newSelEnd;
            candStart = newCandStart;
            candEnd = newCandEnd;
            new Handler(Looper.getMainLooper()).post(() -> session.updateSelection(
                    oldSelStart, oldSelEnd, newSelStart, newSelEnd, newCandStart, newCandEnd));
        }
    }
}
