/*
 * Handles taps on keyboard toolbar buttons, with the action code fixed at construction. Code 0
 * flips the stored font setting and updates the toggle icon, and code 1 opens the main activity.
 * Every other code starts a voice recognition session whose callbacks go to a new
 * SpeechResultListener. The voice path reads and writes shared state on the service: pendingReset,
 * pendingIntent and the static speechRecognizer.
 */
package app.keyboard;

import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.prinerex.artkeyboard.ActivityMain;
import com.prinerex.artkeyboard.kbservice.KbInputMethodService;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import appdata.KeyboardSettings;

import java.util.Locale;

public final class KeyboardButtonListener implements View.OnClickListener {

    // 0: toggle styled fonts, 1: open the main activity, anything else: start voice input.
    public final int action;

    public final KbInputMethodService service;

    public KeyboardButtonListener(KbInputMethodService keyboardInputMethodService, int i) {
        this.action = i;
        this.service = keyboardInputMethodService;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // The setting defaults to true, so when it was never stored, fonts count as on and
                // the first tap turns them off.
                if (KeyboardSettings.of(this.service).getBoolean("is_font", true)) {
                    KeyboardSettings.of(this.service).setFontEnabled(Boolean.FALSE);
                    this.service.fontToggle.setImageResource(R.drawable.ic_fontoff);
                    this.service.fontToggle.setAlpha(0.5f);
                    // Keys are redrawn right after the setting changes so they reflect the new
                    // state at once.
                    this.service.keyboardView.invalidateAllKeys();
                    return;
                }
                KeyboardSettings.of(this.service).setFontEnabled(Boolean.TRUE);
                this.service.fontToggle.setImageResource(R.drawable.ic_fonton);
                this.service.fontToggle.setAlpha(1.0f);
                this.service.keyboardView.invalidateAllKeys();
                return;
            case 1:
                Intent intent = new Intent(this.service, ActivityMain.class);
                // NEW_TASK is needed to start an activity from a service context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // CLEAR_TASK, used together with NEW_TASK, clears any existing task for the
                // activity before it starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("isFromKeyboard", true);
                this.service.startActivity(intent);
                return;
            default:
                // SpeechResultListener holds pendingReset true while a session is active, so taps
                // during listening are ignored instead of starting a second recognizer.
                if (!this.service.pendingReset) {
                    SpeechResultListener speechResultListener = new SpeechResultListener(this.service);
                    // Each tap creates a fresh recognizer and listener and replaces the static
                    // one, so the listener's lastResult starts null for every session.
                    KbInputMethodService.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this.service);
                    KbInputMethodService.speechRecognizer.setRecognitionListener(speechResultListener);
                    this.service.pendingIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    this.service.pendingIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    // Only the qwerty keyboard uses the device locale tag, such as en-US; any
                    // other current keyboard requests Bengali with bn.
                    if (KbInputMethodService.currentKeyboard == KbInputMethodService.qwertyKeyboard) {
                        this.service.pendingIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                    } else {
                        this.service.pendingIntent.putExtra("android.speech.extra.LANGUAGE", "bn");
                    }
                    if (SpeechRecognizer.isRecognitionAvailable(this.service)) {
                        this.service.pendingIntent.putExtra("calling_package", this.service.getPackageName());
                    }
                    KbInputMethodService.speechRecognizer.startListening(this.service.pendingIntent);
                    // voicePanel may be null; listening still starts, but no prompt is shown.
                    if (this.service.voicePanel != null) {
                        this.service.voicePanel.setVisibility(View.VISIBLE);
                        this.service.voiceStatus.setText(R.string.speak_now);
                    }
                }
                return;
        }
    }
}
