package popup;

import android.view.View;

import com.prinerex.artkeyboard.kbservice.KbInputMethodService;

import app.emoji.EmojiBackspaceHandler;

/**
 * The emoji panel's backspace on the keyboard service (kind 28): it deletes as the keyboard's
 * backspace does.
 */
public final class EmojiBackspaceListener implements EmojiBackspaceHandler {

    public final KbInputMethodService service;
    public final int kind;

    public EmojiBackspaceListener(KbInputMethodService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onBackspaceClick(View view) {
        service.handleBackspace();
    }
}
