/*
 * Drives three text-tool screens under Robolectric by filling their input fields and then reading
 * what their lists, clipboard, toasts and started intents show. The number-style and decoration
 * tests type into the edit field and idle the main looper so the list lays out its rows. They then
 * read row text through rowText and press each row's copy or share button. The repeater tests go
 * through repeat, which fills the inputs and presses generate, and then awaitOutput, which pumps
 * the main looper until the result shows. clip and shared read back what a copy or a share
 * produced.
 */
package com.prinerex.artkeyboard.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Home grid's text tools: number style, text decoration and the text repeater (the tiles: ActivityMainTest). */
@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * Reads the first item of the primary clip, so a copy must already have happened; with no clip
     * set, getPrimaryClip returns null and the chain fails.
     */
    private static String clip(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String shared(Activity activity) {
        // Each call takes the next started activity, so call it once per share click. It checks
        // that the activity is a chooser and unwraps the send intent inside it to return its
        // EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * The child index matches the adapter position only while the list sits at its top and the row
     * is laid out, which is why the tests idle the looper before reading.
     */
    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.file_name)).getText().toString();
    }

    @Test
    public void numberStyleShowsSeventeenStylesToShareOrCopy() {
        NumberArtActivity activity = Robolectric.buildActivity(NumberArtActivity.class).setup().get();
        activity.binding.editText.setText("2024");
        // Lets pending main-thread work run so the RecyclerView builds its rows; before that,
        // getChildAt can return null.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.binding.recyclerView;
        assertEquals(17, list.getAdapter().getItemCount());
        assertEquals("\uD835\uDFD0\uD835\uDFCE\uD835\uDFD0\uD835\uDFD2", rowText(list, 0)); // bold 2024

        // Copies row 0 and shares row 1, so each button is checked against its own row's text.
        list.getChildAt(0).findViewById(R.id.copy).performClick();
        assertEquals(rowText(list, 0), clip(activity));
        assertEquals("Data Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        list.getChildAt(1).findViewById(R.id.share).performClick();
        assertEquals(rowText(list, 1), shared(activity));
    }

    @Test
    public void numberStyleMapsOnlyDigitsAndWantsText() {
        NumberArtActivity activity = Robolectric.buildActivity(NumberArtActivity.class).setup().get();
        // Every digit 0..9 takes its glyph; ':' and '-' stay as typed
        activity.binding.editText.setText("0-9:");
        // The assertion runs straight after setText with no looper idle, so styleItems is rebuilt
        // at once when the text changes.
        assertEquals("\u24EA-\u2468:", activity.styleItems.get(6).text); // circled
        // Clearing the field sets the error and empties the adapter; a lone space also leaves no
        // styles, so blank input counts as empty.
        activity.binding.editText.setText("");
        assertEquals("The text field should not be empty", activity.binding.editText.getError());
        assertEquals(0, activity.binding.recyclerView.getAdapter().getItemCount());
        activity.binding.editText.setText(" ");
        assertTrue(activity.styleItems.isEmpty());
    }

    @Test
    public void decorationPutsTheTextIntoEveryTemplate() {
        TextDecorationActivity activity = Robolectric.buildActivity(TextDecorationActivity.class).setup().get();
        activity.binding.editText.setText("hi");
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.binding.recyclerView;
        // There is one row per entry of TEMPLATES, so adding a template needs no change here.
        assertEquals(TextDecorationActivity.TEMPLATES.length, list.getAdapter().getItemCount());
        // Rows 0 and 1 show the first two templates with the typed text set between their ends.
        assertEquals("★彡 hi 彡★", rowText(list, 0));
        list.getChildAt(1).findViewById(R.id.copy).performClick();
        assertEquals("꧁༺ hi ༻꧂", clip(activity));
    }

    /**
     * Builds a fresh repeater screen, fills the text, the count and the new-line checkbox, and
     * presses generate. The result arrives later, so read it through awaitOutput.
     */
    private static RepeatArtActivity repeat(String text, String count, boolean newLines) {
        RepeatArtActivity activity = Robolectric.buildActivity(RepeatArtActivity.class).setup().get();
        activity.binding.inputText.setText(text);
        activity.countInput.setText(count);
        activity.binding.checkBox.setChecked(newLines);
        activity.binding.generateButton.performClick();
        return activity;
    }

    // The text is built on a single-thread executor and shown from the main looper
    private static String awaitOutput(RepeatArtActivity activity) {
        // Pumps the main looper until the output is non-empty or ten seconds pass; on timeout it
        // returns whatever is there, empty included, and the caller's assertion fails.
        long end = System.currentTimeMillis() + 10_000;
        while (activity.binding.outputText.length() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        return activity.binding.outputText.getText().toString();
    }

    @Test
    public void repeaterRepeatsThenCopiesSharesClearsAndGoesBack() {
        RepeatArtActivity activity = repeat("hi", "3", true);
        // A count of 3 gives this toast, while 350 gives a different one.
        assertEquals("This process will take time", ShadowToast.getTextOfLatestToast());
        String out = awaitOutput(activity);
        // With new lines on, each of the 3 copies is the text, a space and a newline.
        assertEquals("hi \nhi \nhi \n", out);

        activity.binding.copyButton.performClick();
        assertEquals(out, clip(activity));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        activity.binding.shareButton.performClick();
        assertEquals(out, shared(activity));
        // Clear empties the output and the count but keeps the typed text; Back then finishes the
        // screen.
        activity.binding.clearButton.performClick();
        assertEquals("", activity.binding.outputText.getText().toString());
        assertEquals("", activity.countInput.getText().toString());
        assertEquals("hi", activity.binding.inputText.getText().toString());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void repeaterLimitsAndSeparators() {
        // Without new lines each copy is the text, a space and a comma, so 350 copies of "a" give
        // 350 × 3 = 1050 characters.
        RepeatArtActivity commas = repeat("a", "350", false);
        assertEquals("Wait the process will take time", ShadowToast.getTextOfLatestToast());
        String out = awaitOutput(commas);
        assertEquals(350 * 3, out.length());
        assertTrue(out.startsWith("a ,a ,"));
        // A field gaining focus clears the result
        commas.countInput.requestFocus();
        assertEquals("", commas.binding.outputText.getText().toString());

        // The limit is 400 copies without new lines and 200 with them: 401 and 201 are each one
        // over, and the message lands on the count field as its error.
        assertEquals("The input figure must be lesser then 400 ", repeat("a", "401", false).countInput.getError());
        assertEquals("The input figure must be lesser then 200 ", repeat("a", "201", true).countInput.getError());
        // An empty count is turned away with a toast instead of a field error.
        repeat("a", "", false);
        assertEquals("Empty field not allowed!", ShadowToast.getTextOfLatestToast());
    }
}
