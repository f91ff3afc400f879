/*
 * Robolectric tests tap the keyboard's microphone and drive ShadowSpeechRecognizer callbacks by
 * hand. They check the status text, the voice panel's visibility and the committed text.
 * KbInputMethodService.speechRecognizer is a static field, so the tests compare it across taps to
 * see whether a tap started a new session.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.prinerex.artkeyboard.ImeHarness;
import com.prinerex.artkeyboard.kbservice.KbInputMethodService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

/** Voice input from the keyboard's microphone key; Robolectric's recogniser plays the service. */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest {

    private static Bundle results(String... texts) {
        Bundle bundle = new Bundle();
        // The results Bundle holds hypotheses in order under RESULTS_RECOGNITION, the key a real
        // recogniser uses.
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(texts)));
        return bundle;
    }

    private static ShadowSpeechRecognizer tapMicrophone(ImeHarness ime) {
        ime.service.voiceImage.performClick();
        ImeHarness.idle(10);
        // This returns the most recently created recogniser; when a tap creates none, it is the
        // previous one.
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void theMicrophoneListensAndTheRecognisedTextGoesIn() {
        ImeHarness ime = new ImeHarness();
        ShadowSpeechRecognizer recognizer = tapMicrophone(ime);
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertTrue(ime.service.voicePanel.isShown());
        assertEquals("Speak now", ime.service.voiceStatus.getText().toString());

        recognizer.triggerOnReadyForSpeech(new Bundle());
        assertEquals("Listening…", ime.service.voiceStatus.getText().toString());
        recognizer.triggerOnResults(results("hello world", "yellow world"));
        // Only the first hypothesis is committed, followed by a space.
        assertEquals("hello world ", ime.text());
        assertEquals(View.GONE, ime.service.voicePanel.getVisibility());
    }

    /** One session at a time; an error ends it; the same phrase twice goes in once. */
    @Test
    public void sessionsDoNotOverlapAndErrorsAndRepeatsEndThem() {
        ImeHarness ime = new ImeHarness();
        ShadowSpeechRecognizer first = tapMicrophone(ime);
        first.triggerOnReadyForSpeech(new Bundle());
        SpeechRecognizer listening = KbInputMethodService.speechRecognizer;
        tapMicrophone(ime);
        // A tap during a listening session keeps the same recogniser instead of starting another.
        assertSame(listening, KbInputMethodService.speechRecognizer);

        first.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertFalse(ime.service.voicePanel.isShown());
        ShadowSpeechRecognizer second = tapMicrophone(ime);
        // After the error ends the session, the next tap creates a new recogniser.
        assertNotSame(listening, KbInputMethodService.speechRecognizer);
        second.triggerOnResults(results("ok"));
        second.triggerOnResults(results("ok"));
        // The second identical result adds nothing, so the text holds a single "ok ".
        assertEquals("ok ", ime.text());
    }
}
