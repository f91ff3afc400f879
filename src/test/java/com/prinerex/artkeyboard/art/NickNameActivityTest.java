/*
 * Drives the nickname maker. `start` enters a name in the opening dialog. `pick` switches the list
 * to a section and clicks a row, which updates `tvName` to prefix, name and suffix joined by
 * spaces. Saving writes the name to default preferences under "SavedNames", which the saved-names
 * screen lists. Tests check the joined result, the styled name rows, the dialog's checks and
 * close, and the empty saved list.
 */
package com.prinerex.artkeyboard.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The nickname maker (name dialog, prefix / name / suffix lists, save) and the saved names. */
@RunWith(RobolectricTestRunner.class)
public class NickNameActivityTest {

    private NickNameActivity start(String name) {
        // The name dialog is open as soon as the screen is set up, so it is the latest dialog.
        NickNameActivity activity = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.idNameInput)).setText(name);
        dialog.findViewById(R.id.idNameOk).performClick();
        // Idle so the list binds rows for the entered name before tests read them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static TextView row(NickNameActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.idNameList);
        // Reads the text view inside a laid-out row, so the position must already be bound.
        return list.getChildAt(position).findViewById(R.id.idTextView);
    }

    /**
     * The section button swaps the list's rows. Idling rebinds them before the click, which goes
     * to the row's parent, the item view.
     */
    private static void pick(NickNameActivity activity, int sectionButton, int position) {
        activity.findViewById(sectionButton).performClick();
        ShadowLooper.idleMainLooper();
        ((View) row(activity, position).getParent()).performClick();
    }

    @Test
    public void buildsTheNameFromThePicksSavesItAndListsItAmongTheSavedNames() {
        NickNameActivity activity = start("alex");
        assertEquals("alex", activity.tvName.getText().toString());
        // Right after start, the list shows the first section, whose first row is
        // `SECTIONS[0][0]`.
        assertEquals(NickNameActivity.SECTIONS[0][0], row(activity, 0).getText().toString());

        pick(activity, R.id.idPrefix, 1);
        pick(activity, R.id.idMiddle, 1);
        // The name section shows the name in each font style, centred; suffixes sit at the end
        assertEquals(View.TEXT_ALIGNMENT_CENTER, row(activity, 1).getTextAlignment());
        String styled = row(activity, 1).getText().toString();
        pick(activity, R.id.idSuffix, 1);
        // Suffix rows are end-aligned.
        assertEquals(View.TEXT_ALIGNMENT_TEXT_END, row(activity, 1).getTextAlignment());
        // Each pick at position 1 fills its part, so the result is the prefix, the styled name and
        // the suffix joined by single spaces.
        String nick = NickNameActivity.SECTIONS[0][1] + " " + styled + " " + NickNameActivity.SECTIONS[2][1];
        assertEquals(nick, activity.tvName.getText().toString());
        // The styled row must differ from the plain entry, proving a style was applied.
        assertFalse(styled.equals("alex"));

        activity.findViewById(R.id.idSaveName).performClick();
        // Changing only the prefix and saving again gives a second distinct name.
        pick(activity, R.id.idPrefix, 0);
        activity.findViewById(R.id.idSaveName).performClick();
        assertEquals("Name Saved", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.idSavedNames).performClick();
        SavedNamesActivity saved = Robolectric.buildActivity(SavedNamesActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = saved.findViewById(2131362184);
        // Two saves of different names give two rows, and the first saved name is listed first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(nick, ((TextView) list.getChildAt(0).findViewById(R.id.idTextView)).getText().toString());
    }

    @Test
    public void theEnteredNameIsTheMiddlePartUntilAStyledRowReplacesIt() {
        NickNameActivity activity = start("Alex Ray");
        pick(activity, R.id.idPrefix, 1);
        // No suffix is picked yet, so the name ends with a trailing space. The entered text stays
        // the middle part, because no styled row replaced it.
        assertEquals(NickNameActivity.SECTIONS[0][1] + " Alex Ray ", activity.tvName.getText().toString());
        activity.findViewById(R.id.idSaveName).performClick();
        // The saved value drops that trailing space.
        assertEquals(NickNameActivity.SECTIONS[0][1] + " Alex Ray",
                PreferenceManager.getDefaultSharedPreferences(activity).getString("SavedNames", ""));
    }

    @Test
    public void nameDialogWantsANameAndCloseLeavesTheScreen() {
        NickNameActivity activity = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.idNameInput)).setText("   ");
        // A name of only spaces counts as empty.
        dialog.findViewById(R.id.idNameOk).performClick();
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The rejected input leaves `nickName` empty and the dialog open.
        assertEquals("", activity.nickName);

        dialog.findViewById(R.id.idNameClose).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog also closes the screen, since it cannot work without a name.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedNamesStartEmptyWhenNothingWasSaved() {
        SavedNamesActivity empty = Robolectric.buildActivity(SavedNamesActivity.class).setup().get();
        // With nothing ever saved, the list starts with zero rows.
        assertEquals(0, ((RecyclerView) empty.findViewById(2131362184)).getAdapter().getItemCount());
    }
}
