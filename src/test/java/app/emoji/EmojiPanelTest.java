/*
 * Robolectric tests drive the keyboard's emoji panel through ImeHarness. The helpers work as a
 * chain: open taps the emoji key and returns the controller's panel, page finds the GridView for
 * the pager's current item, cell scrolls to a position and returns its view, and shown lists a
 * grid's emoji strings from its adapter. The tests cover returning to the letters, tab switching,
 * typing an emoji, recents, long-press variants and backspace. Recents and chosen variants live in
 * SharedPreferences, so a second ImeHarness in the same test reads back what the first one stored.
 */
package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.ImeHarness;
import com.prinerex.artkeyboard.emojies.EmojiImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import emojimodel.Emoji;

/** The keyboard's emoji panel, opened with the emoji key on the running keyboard. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {

    /**
     * The tap builds the panel; the controller's keyboardView field is read only after that tap.
     */
    private static EmojiPanelView open(ImeHarness ime) {
        ime.tap(-10000);
        return ime.service.emojiController.keyboardView;
    }

    /** The grid of the pager's current page (the pager does not scroll without frames drawn). */
    private static GridView page(EmojiPanelView panel) {
        int current = panel.viewPager.getCurrentItem();
        // Item 0 is the recents page, which the adapter keeps as currentPage, so it is not
        // searched among the children.
        if (current == 0) return panel.pagerAdapter.currentPage;
        // Category pages are offset by one: pager item n shows categories[n-1]. For example, item
        // 4 shows categories[3], so that category's first emoji identifies the page.
        Emoji first = EmojiManager.INSTANCE.categories[current - 1].getEmojis()[0];
        for (int i = 0; i < panel.viewPager.getChildCount(); i++) {
            GridView grid = (GridView) panel.viewPager.getChildAt(i);
            // The recents grid is skipped because it may start with the same emoji as a category
            // page.
            if (!(grid instanceof RecentEmojiGridView) && grid.getAdapter().getItem(0).equals(first)) return grid;
        }
        throw new AssertionError("page " + current + " not made");
    }

    private static EmojiImageView cell(GridView grid, int position) {
        // setSelection brings the position on screen and the idle lets layout run. GridView has
        // children only for visible cells, so the child index is the position minus the first
        // visible position. For example, position 5 with first visible 3 gives child 2.
        grid.setSelection(position);
        ImeHarness.idle(100);
        return (EmojiImageView) grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private static ArrayList<String> shown(GridView grid) {
        ArrayList<String> emojis = new ArrayList<>();
        // This reads the adapter's items rather than the child views, so emojis that are off
        // screen still count.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) emojis.add(((Emoji) grid.getAdapter().getItem(i)).unicode);
        return emojis;
    }

    @Test
    public void emojiKeyOpensThePanelAndAbcReturnsToTheLetters() {
        ImeHarness ime = new ImeHarness();
        EmojiPanelView panel = open(ime);
        assertTrue(panel.isShown());
        // INVISIBLE keeps the keyboard's layout height, and the next assert compares the panel
        // against that height.
        assertEquals(View.INVISIBLE, ime.service.keyboard.getVisibility());
        // The panel covers the keys' place, no more.
        assertEquals(ime.service.keyboard.getHeight(), ime.service.emojiLayout.getHeight());

        panel.findViewById(R.id.emoji_abc).performClick();
        assertFalse(panel.isShown());
        assertTrue(ime.service.keyboard.isShown());
        ime.type("ok");
        // The capital O shows the letter keyboard is back and still applies capitalisation at the
        // start of the text.
        assertEquals("Ok", ime.text());
    }

    @Test
    public void aTabTurnsToItsCategory() {
        EmojiPanelView panel = open(new ImeHarness());
        panel.tabs[4].performClick();
        ImeHarness.idle(100);
        // The tab index equals the pager item, so tab 4 opens categories[3], the page whose emoji
        // count is compared here.
        assertEquals(4, panel.viewPager.getCurrentItem());
        assertEquals(EmojiManager.INSTANCE.categories[3].getEmojis().length, page(panel).getAdapter().getCount());
    }

    @Test
    public void tappingAnEmojiTypesIt() {
        ImeHarness ime = new ImeHarness();
        ime.type("hi");
        EmojiPanelView panel = open(ime);
        cell(page(panel), 1).performClick();
        // The emoji goes straight after the capitalised word with no space added.
        assertEquals("Hi\uD83D\uDE03", ime.text());
    }

    @Test
    public void recentEmojisShowOnPageZeroAndAreSavedAcrossRestarts() {
        ImeHarness ime = new ImeHarness();
        EmojiPanelView panel = open(ime);
        // With no recents saved, the panel opens on item 1, the first category. After recents
        // exist it opens on item 0, as checked further down.
        assertEquals(1, panel.viewPager.getCurrentItem());
        cell(page(panel), 0).performClick();
        cell(page(panel), 2).performClick();
        cell(page(panel), 0).performClick();
        panel.tabs[0].performClick();
        // Taps on cells 0, 2 and 0 give two entries. Cell 0 was tapped last, so it comes first,
        // and it appears only once.
        assertEquals(Arrays.asList("\uD83D\uDE00", "\uD83D\uDE04"), shown(page(panel)));
        panel.findViewById(R.id.emoji_abc).performClick();

        // A new keyboard (as after a restart) opens on the recents it reads back.
        panel = open(new ImeHarness());
        assertEquals(0, panel.viewPager.getCurrentItem());
        assertEquals(Arrays.asList("\uD83D\uDE00", "\uD83D\uDE04"), shown(page(panel)));
    }

    @Test
    public void longPressOpensTheVariantsAndThePickIsTypedAndRemembered() {
        ImeHarness ime = new ImeHarness();
        EmojiPanelView panel = open(ime);
        Emoji[] smileys = EmojiManager.INSTANCE.categories[0].getEmojis();
        // Item 1 shows categories[0], so this index in the category is also the cell position on
        // the opening page.
        int wave = Arrays.asList(smileys).indexOf(new Emoji("\uD83D\uDC4B"));
        EmojiImageView cell = cell(page(panel), wave);
        assertTrue(cell.performLongClick());
        PopupWindow popup = ime.service.emojiController.popupHolder.popupWindow;
        assertTrue(popup.isShowing());
        ViewGroup choices = popup.getContentView().findViewById(R.id.container);
        // The popup opened by the long press holds six choices for this emoji.
        assertEquals(6, choices.getChildCount());

        // Picking a choice types it, closes the popup and makes it the cell's shown emoji.
        choices.getChildAt(2).performClick();
        assertEquals("\uD83D\uDC4B\uD83C\uDFFC", ime.text());
        assertFalse(popup.isShowing());
        assertEquals("\uD83D\uDC4B\uD83C\uDFFC", cell.currentEmoji.unicode);
        panel.findViewById(R.id.emoji_abc).performClick();
        // The pick is read back from the "variant-emoji-manager" preferences after the panel
        // closes with the abc key.
        assertEquals("\uD83D\uDC4B\uD83C\uDFFC", RuntimeEnvironment.getApplication()
                .getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE).getString("variant-emojis", null));
        // A new panel shows the remembered tone in the emoji's cell.
        panel = open(new ImeHarness());
        // Tab 1 turns the pager to item 1, which is categories[0] again, so wave is still the
        // right cell index.
        panel.tabs[1].performClick();
        assertEquals("\uD83D\uDC4B\uD83C\uDFFC", cell(page(panel), wave).currentEmoji.unicode);
    }

    @Test
    public void thePanelsBackspaceDeletes() {
        ImeHarness ime = new ImeHarness();
        ime.type("hi");
        EmojiPanelView panel = open(ime);
        cell(page(panel), 0).performClick();
        // A single backspace removes the whole emoji, both UTF-16 units, and leaves the earlier
        // word intact.
        panel.findViewById(R.id.emoji_backspace).performClick();
        ImeHarness.idle(100);
        assertEquals("Hi", ime.text());
    }

    /** The recent list's rules and the stored form it is read back from. */
    @Test
    public void recentsKeepOneOfEachEmojiNewestFirstAndSkipBadEntries() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored form is "~"-separated entries of "unicode;time". The "nope;300" entry and the
        // last entry, which has no time, are dropped. The two kept entries are sorted newest
        // first, so time 200 comes before time 100.
        context.getSharedPreferences("emoji-recent-manager", Context.MODE_PRIVATE).edit()
                .putString("recent-emojis", "\uD83D\uDE00;100~nope;300~\uD83D\uDC4D;200~\uD83D\uDE03").apply();
        RecentEmojiManager recents = new RecentEmojiManager(context, 9);
        assertEquals(Arrays.asList(new Emoji("\uD83D\uDC4D"), new Emoji("\uD83D\uDE00")), recents.getRecentEmojis());

        // Another tone of the same emoji replaces it.
        Emoji darkThumb = (Emoji) EmojiManager.INSTANCE.emojiMap.get("\uD83D\uDC4D\uD83C\uDFFF");
        // Time 50 is older than the other entry's 100, so the new tone replaces its base emoji and
        // lands at index 1, and the list stays at two.
        recents.emojiList.add(darkThumb, 50);
        ArrayList<?> list = recents.getRecentEmojis();
        assertEquals(2, list.size());
        assertEquals(darkThumb, list.get(1));
    }
}
