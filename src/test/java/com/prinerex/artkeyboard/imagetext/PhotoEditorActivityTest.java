/*
 * Exercises the photo editor under Robolectric with native graphics, so bitmap drawing and PNG
 * encoding and decoding give real pixels. Before each test, open builds a fresh activity and keeps
 * its toolbar binding and the movable CustomTextView. Each test then acts through toolbar clicks,
 * hand-made touch events, a dialog or the style pager. pinch and event build two-finger
 * MotionEvents on one horizontal line, so that only the span between the fingers changes. sp turns
 * the text size back into sp so that sizes can be checked.
 */
package com.prinerex.artkeyboard.imagetext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import databinding.LayoutBinding;

/**
 * Native graphics mode makes the shared PNG's size and pixel checks see real bitmap data.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest {
    private PhotoEditorActivity activity;
    private LayoutBinding toolbar;
    private CustomTextView text;

    @Before
    public void open() {
        // setup runs create, start and resume and makes the activity visible before the fields
        // below are read from its binding.
        activity = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        toolbar = (LayoutBinding) activity.binding.toolbar;
        text = (CustomTextView) activity.binding.text;
    }

    /** A 40x30 PNG of one colour behind a content Uri, as a gallery hands it over. */
    private static Uri picture(int color) {
        // The PNG bytes are registered on the application's shadow content resolver for a fixed
        // content Uri, so opening that Uri hands them to the activity.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://com.example.gallery/images/7");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    private float sp() {
        // Divides the pixel size by scaledDensity so checks read in sp, the unit of the editor's
        // 10..50 limits.
        return text.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void picksPhotoAndSharesPicture() throws Exception {
        ((ImageView) toolbar.toolbar).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(Color.GREEN)));
        ShadowLooper.idleMainLooper();
        BitmapDrawable background = (BitmapDrawable) ((ImageView) activity.binding.image).getDrawable();
        assertEquals(40, background.getBitmap().getWidth());

        ((View) toolbar.text).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".fileprovider", shared.getAuthority());
        byte[] file = Files.readAllBytes(new File(activity.getCacheDir(), "shared/" + shared.getLastPathSegment()).toPath());
        Bitmap png = BitmapFactory.decodeByteArray(file, 0, file.length);
        // The shared PNG is as wide as the container, so it captures the container and not the
        // 40-pixel photo.
        assertEquals(((View) activity.binding.container).getWidth(), png.getWidth());
        // the green photo fills the corner of the shared picture
        assertEquals(Color.GREEN, png.getPixel(2, 2));
    }

    @Test
    public void iconsSitAtTheTextEdgesAndATapClicksTheText() {
        // The edit icon sits 80 pixels in from the text's right edge, and the zoom icon's top is
        // on the text's bottom edge.
        assertEquals(text.getX() + text.getWidth() - 80, text.editIcon.getX(), 0.01);
        assertEquals(text.getY() + text.getHeight(), text.zoomIcon.getY(), 0.01);
        boolean[] clicked = {false};
        text.setOnClickListener(v -> clicked[0] = true);
        // A down and an up at the same point with no move count as a tap, so the view's click
        // listener runs.
        long t = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(clicked[0]);
    }

    @Test
    public void dragsPinchesSelectsAndDeselectsText() {
        float x = text.getX();
        float y = text.getY();
        long t = SystemClock.uptimeMillis();
        // A down alone already selects the text and shows the zoom icon, before any move.
        text.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertTrue(text.editing);
        assertEquals(View.VISIBLE, text.zoomIcon.getVisibility());
        // Moving the finger by (30, 20) from the down point moves the text by the same amount.
        text.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 130, 120, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 130, 120, 0));
        assertEquals(x + 30, text.getX(), 0.01);
        assertEquals(y + 20, text.getY(), 0.01);

        // The span grows from 100 to 300 pixels, three times over. The check asks only for more
        // than 1.5 and for equal x and y scale.
        pinch(t + 100, 100, 300);
        assertTrue(text.getScaleX() > 1.5f);
        assertEquals(text.getScaleX(), text.getScaleY(), 0.001);

        ((View) activity.binding.container).performClick();
        assertFalse(text.editing);
        assertEquals(View.GONE, text.revertIcon.getVisibility());
        text.performClick();
        assertTrue(text.editing);
    }

    /** Two fingers on the text, spreading apart from span `from` to `to` pixels. */
    private void pinch(long t, float from, float to) {
        // Pointer 0 keeps the default id 0 and pointer 1 gets id 1, so the two fingers keep their
        // identity across events.
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        text.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, props, 1, 200, from));
        // The second finger's index goes into the action's pointer-index bits, as
        // ACTION_POINTER_DOWN is encoded.
        text.dispatchTouchEvent(event(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, 2, 200, from));
        // Five moves widen the span in equal steps; from 100 to 300 they are 140, 180, 220, 260
        // and 300.
        for (int i = 1; i <= 5; i++) {
            text.dispatchTouchEvent(event(t + i * 20, MotionEvent.ACTION_MOVE, props, 2, 200, from + (to - from) * i / 5));
        }
        // The second finger lifts first; the final UP has a count of 1, so only pointer 0's
        // coordinates are read.
        text.dispatchTouchEvent(event(t + 120, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), props, 2, 200, to));
        text.dispatchTouchEvent(event(t + 130, MotionEvent.ACTION_UP, props, 1, 200, to));
    }

    private static MotionEvent event(long t, int action, MotionEvent.PointerProperties[] props, int count, float centre, float span) {
        // Both fingers sit on y = centre, spread evenly about x = centre, so the focus stays put
        // while the span changes. For centre 200 and span 100 they are at x = 150 and 250.
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = centre - span / 2;
        coords[1].x = centre + span / 2;
        coords[0].y = coords[1].y = centre;
        // After the coords come meta and button state 0, x and y precision 1, and device id, edge
        // flags, source and flags all 0.
        return MotionEvent.obtain(t, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void stylePagesSetFontColourAndSize() {
        ViewPager2 pager = (ViewPager2) activity.binding.pager;
        TabLayout tabs = (TabLayout) activity.binding.tabs;
        // Tab 0 shows the font buttons on open, tab 1 the colours and tab 2 the size bar.
        assertEquals("Color", tabs.getTabAt(1).getText().toString());

        clickButton((ViewGroup) page(pager), "Bold");
        assertEquals(Typeface.DEFAULT_BOLD, text.getTypeface());

        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        View colours = page(pager);
        // Swatches carry their colour as "#" plus Integer.toHexString, so RED (0xFFFF0000) matches
        // "#ffff0000".
        for (View v : ((ViewGroup) colours).getTouchables()) {
            if (("#" + Integer.toHexString(Color.RED)).equals(v.getContentDescription())) v.performClick();
        }
        assertEquals(Color.RED, text.getCurrentTextColor());

        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        SeekBar size = (SeekBar) page(pager);
        // One DPAD_RIGHT on the focused bar takes the text from its starting 24 sp to 26 sp.
        size.requestFocus();
        size.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(26, sp(), 0.01);
    }

    private static View page(ViewPager2 pager) {
        // ViewPager2's first child is its RecyclerView. The shown page is the holder whose left
        // edge is 0, and this returns that holder's first child. Idle the looper after a tab
        // change so the new page is laid out first.
        ViewGroup recycler = (ViewGroup) pager.getChildAt(0);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ViewGroup holder = (ViewGroup) recycler.getChildAt(i);
            if (holder.getLeft() == 0 && holder.getChildCount() > 0) return holder.getChildAt(0);
        }
        throw new AssertionError("no page shown");
    }

    private static void clickButton(ViewGroup page, String label) {
        // Clicks every touchable button whose label matches ignoring case, so two matches mean two
        // clicks.
        for (View v : page.getTouchables()) {
            if (v instanceof Button && label.equalsIgnoreCase(((Button) v).getText().toString())) v.performClick();
        }
    }

    @Test
    public void toolbarButtonsResizeEditAndRevertText() {
        // The text starts at 24 sp and toolbar.tabs lowers it by 2. Enough clicks on toolbar.pager
        // and then on toolbar.tabs push it past each bound, where it stops.
        assertEquals(24, sp(), 0.01);
        ((View) toolbar.tabs).performClick();
        assertEquals(22, sp(), 0.01);
        for (int i = 0; i < 20; i++) ((View) toolbar.pager).performClick();
        // kept to 10..50 sp
        assertEquals(50, sp(), 0.01);
        for (int i = 0; i < 30; i++) ((View) toolbar.tabs).performClick();
        assertEquals(10, sp(), 0.01);

        ((View) toolbar.image).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        findEdit(dialog.getWindow().getDecorView()).setText("Hello");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Hello", text.getText().toString());

        ((View) toolbar.container).performClick();
        assertEquals("Your Text", text.getText().toString());
    }

    /**
     * Depth-first search that returns the first EditText found, or null when the tree has none.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
