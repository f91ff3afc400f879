/*
 * Receives recognizer callbacks for one voice session started by KeyboardButtonListener and keeps
 * the service's pendingReset flag in step. The flag is set true in onReadyForSpeech and
 * onBeginningOfSpeech, and false on end of speech, error or results. Only onResults passes text
 * on, and the rms, partial, buffer and event callbacks do nothing.
 */
package app.keyboard;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.view.View;

import com.prinerex.artkeyboard.kbservice.KbInputMethodService;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

/**
 * Shows the voice input state on the keyboard and hands recognized text to the service.
 */
public final class SpeechResultListener implements RecognitionListener {

    public final KbInputMethodService service;

    /** Last recognized text, used to skip repeated results. */
    public String lastResult;

    public SpeechResultListener(KbInputMethodService keyboardInputMethodService) {
        this.service = keyboardInputMethodService;
        this.lastResult = null;
    }

    @Override
    public void onRmsChanged(float rmsChanged) {
    }

    @Override
    public void onResults(Bundle bundle) {
        if (this.service.voicePanel != null) {
            this.service.voicePanel.setVisibility(View.GONE);
        }
        // Clearing the flag lets the next voice-button tap start a new session.
        this.service.pendingReset = false;
        // Uses the first entry; the results list must be present and hold at least one string.
        String str = (String) bundle.getStringArrayList("results_recognition").get(0);
        // A result equal to the previous one, such as hello twice in a row, is dropped; since each
        // tap builds a new listener, only repeats within one session are filtered.
        if (!str.equals(this.lastResult)) {
            this.lastResult = str;
            this.service.pickSuggestion(str);
        }
    }

    @Override
    public void onPartialResults(Bundle bundle) {
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
    }

    @Override
    public void onError(int errorCode) {
        this.service.pendingReset = false;
        if (this.service.voicePanel != null) {
            this.service.voicePanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEndOfSpeech() {
        // The panel is hidden as soon as speech ends, before onResults arrives.
        this.service.pendingReset = false;
        if (this.service.voicePanel != null) {
            this.service.voicePanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        this.service.pendingReset = true;
        if (this.service.voicePanel != null) {
            this.service.voicePanel.setVisibility(View.VISIBLE);
            this.service.voiceStatus.setText(R.string.listening);
        }
    }

    @Override
    public void onBufferReceived(byte[] bArr) {
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
        this.service.pendingReset = true;
        if (this.service.voicePanel != null) {
            this.service.voicePanel.setVisibility(View.VISIBLE);
            this.service.voiceStatus.setText(R.string.listening);
        }
    }
}
