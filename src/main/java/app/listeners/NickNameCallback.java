/*
 * ClickCallback whose onConfirm forwards to the static NickNameActivity.onDialogConfirm, passing
 * the activity given at construction.
 */
package app.listeners;

import com.prinerex.artkeyboard.art.NickNameActivity;

import app.callbacks.ClickCallback;

public final class NickNameCallback implements ClickCallback {
    public final NickNameActivity activity;

    public NickNameCallback(NickNameActivity nickNameActivity) {
        this.activity = nickNameActivity;
    }

    @Override
    public final void onConfirm() {
        NickNameActivity.onDialogConfirm(this.activity);
    }
}
