/*
 * Robolectric tests of the keyboard's suggestion strip, run through ImeHarness against a plain
 * EditText. keyboard() starts the service and waits for the dictionaries loaded on
 * AppExecutors.executor, and strip() waits out the keyboard's delay before reading the words the
 * list shows. The tests cover prefix completions, next words after a word or a space, a fresh word
 * in another editor, an editor's own completions in fullscreen, and an empty strip for password
 * fields, for the setting turned off and for a prefix that matches nothing.
 */
package suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.InputType;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.InputMethod;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.ImeHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import appdata.KeyboardSettings;
import util.AppExecutors;

/** The strip above the keys: suggestions while typing, next words, the editor's completions. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionStripTest {

    /** The keyboard, once its dictionaries (loaded on the app's background thread) are in. */
    private static ImeHarness keyboard() throws InterruptedException {
        ImeHarness ime = new ImeHarness();
        // The countdown is queued on the same executor as the dictionary loading, and the test
        // treats its run as a sign that the loading ahead of it is done.
        CountDownLatch loaded = new CountDownLatch(1);
        AppExecutors.executor.execute(loaded::countDown);
        // Waits at most 100 rounds of 50 ms, idling the main looper 10 ms each round, so that work
        // the loader posts back can run; the assertion after the loop fails the test if the latch
        // never fell.
        for (int i = 0; i < 100 && !loaded.await(50, TimeUnit.MILLISECONDS); i++) ImeHarness.idle(10);
        assertEquals(0, loaded.getCount());
        return ime;
    }

    /** The words the strip shows, after the 250 ms the keyboard waits before asking. */
    private static List<String> strip(ImeHarness ime) {
        // 300 ms outlasts the 250 ms delay with some margin, so the request has been answered and
        // the list is laid out.
        ImeHarness.idle(300);
        RecyclerView list = ime.service.suggestionList;
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads only the rows that are laid out, in display order.
            words.add(((TextView) list.getChildAt(i).findViewById(R.id.text_suggestion)).getText().toString());
        }
        return words;
    }

    private static void tapWord(ImeHarness ime, int index) {
        ime.service.suggestionList.getChildAt(index).performClick();
    }

    @Test
    public void aPrefixShowsItsWordsAndATappedOneGoesIn() throws Exception {
        ImeHarness ime = keyboard();
        ime.type("thi");
        // Suggestions for a lowercase prefix typed at the start of the text come back capitalised.
        assertEquals(Arrays.asList("This", "Thing", "Think"), strip(ime));
        tapWord(ime, 0);
        // A tapped suggestion replaces the typed prefix and adds a space.
        assertEquals("This ", ime.text());
        // Then the words that follow it.
        assertEquals(Arrays.asList("is", "weekend"), strip(ime));
        tapWord(ime, 0);
        assertEquals("This is ", ime.text());
    }

    @Test
    public void afterASpaceTheNextWordsShow() throws Exception {
        ImeHarness ime = keyboard();
        ime.type("i");
        // Key code 32 is the space key; ending the word asks for the words that follow "i".
        ime.tap(32);
        assertEquals(Arrays.asList("am", "have", "will"), strip(ime));
        // The next letter asks for completions again.
        ime.type("h");
        // A letter after the space switches the strip from next words back to completions of "h".
        assertEquals(Arrays.asList("he", "his", "have"), strip(ime));
    }

    @Test
    public void anotherEditorStartsItsOwnWord() throws Exception {
        ImeHarness ime = keyboard();
        ime.type("hel");
        EditText next = new EditText(ime.host);
        ((ViewGroup) ime.editor.getParent()).addView(next);
        next.requestFocus();
        // Starting input on the new editor must drop the half-typed "hel", so "th" is capitalised
        // as the new field's first word and is completed on its own.
        ime.startInput(next);
        ime.type("th");
        assertEquals("Th", next.getText().toString());
        assertEquals(Arrays.asList("The", "That", "They"), strip(ime));
    }

    @Test
    public void theEditorsCompletionsShowInFullscreen() throws Exception {
        // The landscape qualifier is what lets the service decide on fullscreen mode.
        RuntimeEnvironment.setQualifiers("+land");
        ImeHarness ime = keyboard();
        ime.editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
        ime.startInput();
        // A tap on the editor asks for the keyboard explicitly, so it shows in fullscreen too.
        ReflectionHelpers.setField(ime.method, "mSystemCallingShowSoftInput", true);
        ime.method.showSoftInput(InputMethod.SHOW_EXPLICIT, null);
        ImeHarness.idle(100);
        assertTrue(ime.service.isFullscreenMode());

        // The null entry is skipped, so the strip shows two words, and a tap on index 1 commits
        // "apricot" with a trailing space.
        ime.service.onDisplayCompletions(new CompletionInfo[]{
                new CompletionInfo(1, 0, "apple"), null, new CompletionInfo(2, 1, "apricot")});
        assertEquals(Arrays.asList("apple", "apricot"), strip(ime));
        tapWord(ime, 1);
        assertEquals("apricot ", ime.text());
    }

    /** No suggestions in password fields or with the setting off; a word with none clears the strip. */
    @Test
    public void passwordFieldsAndTheSettingTurnTheStripOff() throws Exception {
        ImeHarness ime = keyboard();
        // A prefix that no dictionary word starts with leaves the strip empty.
        ime.type("thxq");
        assertEquals(new ArrayList<String>(), strip(ime));
        // Password input must give no suggestions even for a prefix that has matches.
        ime.editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        ime.startInput();
        ime.type("th");
        assertEquals(new ArrayList<String>(), strip(ime));

        // commit() writes the setting at once, and a new harness starts the service again so that
        // it reads the switched-off setting.
        KeyboardSettings.of(ime.host).editor.putBoolean("suggstions_key", false).commit();
        ime = keyboard();
        ime.type("th");
        assertEquals(new ArrayList<String>(), strip(ime));
        // The strip's first list, kept with the setting off, reads as empty every way.
        List<?> none = (List<?>) ime.service.candidateAdapter.items;
        assertTrue(none.isEmpty());
        assertEquals(-1, none.indexOf("th"));
        for (Object word : none) fail(String.valueOf(word));
    }
}
