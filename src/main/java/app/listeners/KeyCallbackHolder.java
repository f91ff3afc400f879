/*
 * Pairs a KeyEvent.Callback with a key code in two final fields; the constructor only stores them.
 */
package app.listeners;

import android.view.KeyEvent;

public final class KeyCallbackHolder {
    public final int keyCode;
    public final KeyEvent.Callback callback;

    public KeyCallbackHolder(KeyEvent.Callback callback, int keyCode) {
        this.keyCode = keyCode;
        this.callback = callback;
    }
}
