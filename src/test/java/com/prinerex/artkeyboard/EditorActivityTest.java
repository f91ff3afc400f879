/*
 * Tests the emoji-art editor through its gallery pick. The pick helper answers the
 * ACTION_GET_CONTENT request either with a cancel or with given bytes behind a registered content
 * URI. One test turns a two-colour PNG into a grid of emoji, one per pixel, and checks both the
 * text in the content description and the size of the rendered bitmap. The other checks that a
 * cancelled pick or undecodable bytes leave the preview empty, with its default description.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {
    private EditorActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(EditorActivity.class).setup().get();
    }

    /** Tap "Select image" and hand back what the gallery gives (null: nothing picked). */
    private void pick(byte[] content) {
        activity.selectImageButton.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());
        if (content == null) {
            shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
            return;
        }
        Uri uri = Uri.parse("content://com.example.gallery/images/" + content.length);
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void pictureBecomesEmojiArtByNearestColour() {
        // 20x10: left half pure red, right half a near "dodger blue", one pixel per cell
        Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // Both colours are off pure values, so the expected result depends on nearest-colour
        // matching rather than exact matches; each pixel becomes one cell.
        picture.eraseColor(Color.rgb(250, 5, 5));
        for (int y = 0; y < 10; y++) {
            for (int x = 10; x < 20; x++) picture.setPixel(x, y, Color.rgb(40, 140, 250));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        pick(png.toByteArray());

        // Each of the 10 lines holds 10 copies of the first emoji for the red pixels, then 10 of
        // the second for the blue ones, then a newline. Every cell is drawn 48 px square, so the
        // bitmap is 20 × 48 = 960 by 10 × 48 = 480.
        String row = "\u2764\ufe0f".repeat(10) + "\ud83d\udfe6".repeat(10) + "\n";
        assertEquals(row.repeat(10), activity.previewImage.getContentDescription().toString());
        Bitmap art = ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap();
        assertEquals(20 * 48, art.getWidth());
        assertEquals(10 * 48, art.getHeight());
    }

    @Test
    public void cancelledOrUnreadablePickLeavesPreview() {
        // A cancel, then bytes that do not decode as an image: neither sets a drawable, and the
        // description keeps its default text.
        pick(null);
        assertNull(activity.previewImage.getDrawable());
        pick("not a picture".getBytes());
        assertNull(activity.previewImage.getDrawable());
        assertEquals("Emoji art preview", activity.previewImage.getContentDescription().toString());
    }
}
