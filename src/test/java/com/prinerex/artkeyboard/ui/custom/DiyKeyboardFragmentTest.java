/*
 * Robolectric tests that drive the main activity's DIY tab and check both its preview and the
 * running keyboard. Setup opens the tab, and the tap and pick helpers click a view or a list row,
 * then drain the main looper so click handlers and the work they post finish before any assertion.
 * The tests cover the toolbar switching panels, each background, key and font choice showing in
 * the preview, Apply saving preferences and redrawing the keyboard that ImeHarness runs, and a
 * photo returned by the system image picker becoming the keyboard background.
 */
package com.prinerex.artkeyboard.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.ActivityMain;
import com.prinerex.artkeyboard.DiyKeyboardActivityTest;
import com.prinerex.artkeyboard.ImeHarness;
import com.prinerex.artkeyboard.SelectKbActivityTest;
import com.prinerex.artkeyboard.TestThemeActivity;
import com.prinerex.artkeyboard.customkbview.MyKeyboardView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import fonts.FontStyles;
import softkeyboard.KeyboardKey;

/** The DIY tab on a phone-sized screen, so that every panel has room for its lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiyKeyboardFragmentTest {
    /**
     * Gives each test a fresh directory that is removed afterwards; the photo test writes its
     * image file there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private ActivityMain main;
    /**
     * The palette the colour lists show, so the swatch at list position n is expected to produce
     * rainbow[n] wherever that colour is applied.
     */
    private int[] rainbow;

    @Before
    public void openDiyTab() {
        app = RuntimeEnvironment.getApplication();
        rainbow = app.getResources().getIntArray(R.array.rainbow);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the DIY tab is clicked.
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.navigation_diy).performClick();
        // Drains the looper so the tab switch finishes before any test looks up the DIY views.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks a view of the activity and drains the main looper so the click's effects are in place
     * when the method returns.
     */
    private void tap(int viewId) {
        main.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a row of one of the tab's lists (its swatch, or a font's sample text). */
    private void pick(int listId, int position, int viewId) {
        ((RecyclerView) main.findViewById(listId)).getChildAt(position).findViewById(viewId).performClick();
        // getChildAt counts only rows that are laid out, so position must be a visible row; the
        // phone-sized screen in @Config keeps the positions used here on screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void toolbarSwitchesPanels() {
        // The last button repeats the first so the test also checks the return to the background
        // panel.
        int[] panels = {R.id.id_layout_bg_keyboard, R.id.id_layout_keys_keyboard, R.id.id_layout_font_keyboard};
        int[] buttons = {R.id.idBgBtn, R.id.idKeyBtn, R.id.idTextBtn, R.id.idBgBtn};
        for (int b = 0; b < buttons.length; b++) {
            tap(buttons[b]);
            for (int p = 0; p < panels.length; p++) {
                // b % 3 maps each button to its panel; for b = 3 (idBgBtn again) only panels[0]
                // must be VISIBLE, and every other panel GONE.
                assertEquals(p == b % 3 ? View.VISIBLE : View.GONE, main.findViewById(panels[p]).getVisibility());
            }
        }
    }

    @Test
    public void previewShowsEachChoice() {
        ImageView background = main.findViewById(R.id.idKeyboardBG);
        TextView q = main.findViewById(R.id.txtQ);
        // A gradient row sets the preview's image drawable from the matching resource in
        // R.array.gradients, here index 1.
        pick(R.id.idBgGradientReycler, 1, R.id.idView);
        assertEquals(app.getResources().obtainTypedArray(R.array.gradients).getResourceId(1, 0),
                shadowOf(background.getDrawable()).getCreatedFromResId());
        pick(R.id.idBgColorReycler, 4, R.id.idView);
        assertEquals(rainbow[4], ((ColorDrawable) background.getBackground()).getColor());
        // The colour pick sets a ColorDrawable background and clears the gradient drawable, so a
        // colour replaces an earlier gradient rather than sitting under it.
        assertEquals(null, background.getDrawable());

        tap(R.id.idKeyBtn);
        // The key panel must be open first, so that its list rows are on screen for pick.
        pick(R.id.idKeyColorReycler, 5, R.id.idView);
        ((SeekBar) main.findViewById(R.id.idOpacityBar)).setProgress(200);
        ((SeekBar) main.findViewById(R.id.idRadiusBar)).setProgress(5);
        // The seek bars are set without draining the looper, so the opacity (200) and corner
        // radius (5) must already show on the q key's GradientDrawable.
        GradientDrawable key = (GradientDrawable) q.getBackground();
        assertEquals(rainbow[5], key.getColors()[0]);
        assertEquals(200, key.getAlpha());
        assertEquals(5f, key.getCornerRadius(), 0f);

        tap(R.id.idTextBtn);
        pick(R.id.idFontColorReycler, 6, R.id.idView);
        pick(R.id.idKeyFontReycler, 2, R.id.tv_font);
        assertEquals(rainbow[6], q.getCurrentTextColor());
        // The q label is rewritten from style 2's entry in FontStyles.strings once that font row
        // is tapped.
        assertEquals(FontStyles.strings[2][16], q.getText().toString());
        // Font and text-colour choices leave the key colour picked earlier in place.
        assertEquals(rainbow[5], ((GradientDrawable) q.getBackground()).getColors()[0]);
    }

    @Test
    public void applySavesRefreshesTheKeyboardAndOpensTheTestScreen() {
        SelectKbActivityTest.enableKeyboard();
        ImeHarness ime = new ImeHarness();
        pick(R.id.idBgColorReycler, 4, R.id.idView);
        tap(R.id.idKeyBtn);
        pick(R.id.idKeyColorReycler, 5, R.id.idView);
        ((SeekBar) main.findViewById(R.id.idOpacityBar)).setProgress(255);
        tap(R.id.idTextBtn);
        pick(R.id.idFontColorReycler, 6, R.id.idView);
        pick(R.id.idKeyFontReycler, 2, R.id.tv_font);

        // Apply is tapped only after every choice, so the saved state holds all of them.
        tap(R.id.idApplyKeyboard);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The DIY colour background is saved as theme "bgColor" with backgroundType "color".
        assertEquals("bgColor", prefs.getString("theme", null));
        assertEquals("color", prefs.getString("backgroundType", null));
        assertEquals("Theme Applied", ShadowToast.getTextOfLatestToast());
        assertEquals(TestThemeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The running keyboard: DIY background, key colour and text colour.
        ImeHarness.idle(100);
        // The harness's service has taken in the saved DIY theme by now; its view holds the label
        // colour, and its root view holds the background.
        MyKeyboardView view = (MyKeyboardView) ime.service.keyboardView;
        assertEquals(rainbow[4], ((ColorDrawable) ime.service.rootView.getBackground()).getColor());
        assertEquals(rainbow[6], view.labelColor);
        // Renders the keyboard view into a bitmap so that the key fill can be read as pixels.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        KeyboardKey a = ime.key('a');
        // Samples a point a quarter across and three quarters down the 'a' key, clear of a label
        // centred on the key, and masks with 0xFFFFFF to compare RGB only; for a key at x=0, y=0
        // that is 40 wide and 60 high, that point is (10, 45).
        assertEquals(rainbow[5] & 0xFFFFFF, drawn.getPixel(a.x + a.width / 4, a.y + a.height * 3 / 4) & 0xFFFFFF);
    }

    @Test
    public void devicePhotoBecomesTheBackground() throws Exception {
        // Writes a 40 by 20 all-magenta PNG, so any pixel of the resulting background must be
        // magenta.
        File photo = folder.newFile("photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SelectKbActivityTest.enableKeyboard();
        ImeHarness ime = new ImeHarness();

        tap(R.id.idAddPhoto);
        // The add-photo tap must start the system photo picker for a result; receiveResult then
        // returns the file's Uri as if the user had chosen it.
        IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView background = main.findViewById(R.id.idKeyboardBG);
        // The preview gets its image some time after the result, so the test polls until a
        // drawable is set.
        DiyKeyboardActivityTest.await(() -> background.getDrawable() != null);

        tap(R.id.idApplyKeyboard);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // A photo background is saved as backgroundType "photo", with the image's Uri string under
        // "keyboardBgImage".
        assertEquals("photo", prefs.getString("backgroundType", null));
        assertEquals(Uri.fromFile(photo).toString(), prefs.getString("keyboardBgImage", null));
        // The running keyboard also takes a while to load the image, so the test polls until its
        // root background is a BitmapDrawable.
        DiyKeyboardActivityTest.await(() -> ime.service.rootView.getBackground() instanceof BitmapDrawable);
        assertEquals(Color.MAGENTA, ((BitmapDrawable) ime.service.rootView.getBackground()).getBitmap().getPixel(1, 1));
    }
}
