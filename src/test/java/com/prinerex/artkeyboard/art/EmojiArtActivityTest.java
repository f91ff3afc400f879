/*
 * Runs the text-art flow end to end: picking an emoji from the grid, generating art into the
 * static `ArtState.currentArt`, then opening the preview from the started intent to copy and share
 * it. It also checks generate's input checks, how characters without a shape are handled, and back
 * with and without a held interstitial. Views are reached by raw ids; their roles follow from what
 * each test asserts on them.
 */
package com.prinerex.artkeyboard.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import emojiart.ArtState;
import helpers.AdHelper;

/** Text art: the emoji grid, generate, the preview's copy and share, and back on these screens. */
@RunWith(RobolectricTestRunner.class)
public class EmojiArtActivityTest {

    @Before
    public void resetStatics() {
        // Both are static and would otherwise carry art or an ad from one test into the next.
        ArtState.currentArt = null;
        AdHelper.loadedAd = null;
    }

    private static EmojiArtActivity start() {
        EmojiArtActivity activity = Robolectric.buildActivity(EmojiArtActivity.class).setup().get();
        // Idling lets the grid bind and lay out cells before tests read its children.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void drawsTheTextWithThePickedEmojiAndPreviewCopiesAndSharesIt() {
        EmojiArtActivity activity = start();
        RecyclerView grid = (RecyclerView) activity.binding.contentView;
        assertTrue(grid.getAdapter().getItemCount() > 10);
        // The third cell is read before the click so its emoji can be compared with the field it
        // fills.
        TextView cell = (TextView) grid.getChildAt(2);
        String emoji = cell.getText().toString();
        grid.getChildAt(2).performClick();
        assertEquals(emoji, ((EditText) activity.findViewById(2131362552)).getText().toString());

        ((EditText) activity.findViewById(2131362047)).setText("i");
        activity.findViewById(2131362092).performClick();
        // "i" becomes five rows five cells wide: full bars at the top and bottom, and a centred
        // emoji flanked by two wide spaces in the three rows between. Each row ends in "\n", and
        // the letter adds one more.
        String s = "\u3000";
        String bar = emoji + emoji + emoji + emoji + emoji;
        String stem = s + s + emoji + s + s;
        String art = bar + "\n" + stem + "\n" + stem + "\n" + stem + "\n" + bar + "\n\n";
        assertEquals(art, ArtState.currentArt);

        // The preview is built from the very intent the generate click started, so it gets the
        // same extras.
        EmojiArtPreviewActivity preview = Robolectric.buildActivity(EmojiArtPreviewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(art, ((EditText) preview.findViewById(2131362063)).getText().toString());
        // Copy must put the exact art text into the primary clip.
        preview.findViewById(2131361985).performClick();
        ClipboardManager clipboard = (ClipboardManager) preview.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(art, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Share wraps a send intent in a chooser, with the art as its text extra.
        preview.findViewById(2131362475).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(art, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void generateWantsTextAndEmojiAndSkipsWhatHasNoShape() {
        EmojiArtActivity activity = start();
        EditText text = activity.findViewById(2131362047);
        EditText emoji = activity.findViewById(2131362552);
        activity.findViewById(2131362092).performClick();
        // Text is checked first, so with both fields empty only the text error shows.
        assertEquals("Enter text", text.getError());
        text.setText("1 ?");
        // Entering text clears the earlier error.
        assertNull(text.getError());
        activity.findViewById(2131362092).performClick();
        // Emoji is checked second. The next line shows that a failed check starts nothing.
        assertEquals("Pick an emoji", emoji.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        emoji.setText("*");
        activity.findViewById(2131362092).performClick();
        // '1' in five rows, then a blank line each for the space and the '?'
        assertEquals("\u3000\u3000*\u3000\u3000\n", ArtState.currentArt.substring(0, 6));
        assertTrue(ArtState.currentArt.endsWith("\n\n\n\n"));
        assertEquals(5 * 6 + 1 + 2, ArtState.currentArt.length());
    }

    @Test
    public void backShowsTheHeldInterstitialThenCloses() {
        EmojiArtActivity activity = start();
        InterstitialAd ad = new InterstitialAd();
        AdHelper.loadedAd = ad;
        // Back with an ad held shows the ad and keeps the screen open.
        activity.findViewById(2131361894).performClick();
        assertFalse(activity.isFinishing());
        // The held ad is cleared once shown, so it cannot be shown twice.
        assertNull(AdHelper.loadedAd);
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertTrue(activity.isFinishing());

        // With no ad held, back closes the screen at once
        SavedNamesActivity saved = Robolectric.buildActivity(SavedNamesActivity.class).setup().get();
        // On the saved-names screen, the same back id closes at once when no ad is held.
        saved.findViewById(2131361894).performClick();
        assertTrue(saved.isFinishing());
    }
}
