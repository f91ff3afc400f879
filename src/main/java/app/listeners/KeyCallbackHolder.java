package app.listeners;

import android.view.KeyEvent;

import n8.d_2;

public final class KeyCallbackHolder implements d_2 {
    public final int keyCode;
    public final KeyEvent.Callback callback;

    public KeyCallbackHolder(KeyEvent.Callback callback, int keyCode) {
        this.keyCode = keyCode;
        this.callback = callback;
    }
}
