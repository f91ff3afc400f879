/*
 * Checks the DIY keyboard screen under Robolectric in two tests. The first serves a cyan PNG from
 * a local HTTP server and follows that URL through the preview, the saved preferences and a
 * keyboard brought up by ImeHarness. The second picks a gradient, a gallery photo, a key colour,
 * opacity, radius, font colour and style, then checks the Q key's look and every saved preference.
 * tap and pick click a view and then idle the main looper, and await polls for loads that finish
 * off the main thread. Each test first points HTTPS at a closed local port, and teardown clears
 * that setting.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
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

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import fonts.FontStyles;

/** DiyKeyboardActivity on a phone-sized screen, so that every panel has room for its lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiyKeyboardActivityTest {
    /**
     * Gives each test a fresh directory that is deleted afterwards; the second test picks an empty
     * file from it as the gallery photo.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private DiyKeyboardActivity activity;

    /** The photo list's public addresses must not be reached: HTTPS goes to a closed local port. */
    @Before
    public void keepPhotoListOffTheNetwork() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free loopback port, and the socket closes when the try
        // block ends, so the port recorded as the HTTPS proxy then refuses connections and any
        // HTTPS request fails at once. Plain HTTP to the local test server goes direct, since only
        // https.* properties are set.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("https.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
    }

    @After
    public void clearProxy() {
        // System properties outlive the test, so both are cleared to keep the dead proxy from
        // reaching later tests in the same JVM.
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    private void tap(int viewId) {
        activity.findViewById(viewId).performClick();
        // Idling runs what the click posted to the main looper, so the next assertion sees its
        // effect.
        ShadowLooper.idleMainLooper();
    }

    private void pick(int listId, int position, int viewId) {
        // getChildAt counts laid-out children, so a position matches the adapter position only
        // while the list is unscrolled. A viewId of 0 clicks the whole row instead of a view
        // inside it.
        View row = ((RecyclerView) activity.findViewById(listId)).getChildAt(position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about 5 s in all, idling the looper each
        // round so callbacks posted by background loads can run; the final assertTrue fails the
        // test if the condition never became true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void bgUrlPhotoIsPreviewedSavedAndDrawnByTheKeyboard() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.CYAN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // A backlog of 0 uses the system default, and port 0 takes a free port, which is read back
        // to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/bg.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/bg.png";
            // The keyboard service is brought up before the activity starts, so applying the theme
            // has a live keyboard to redraw.
            ImeHarness ime = new ImeHarness();
            activity = Robolectric.buildActivity(DiyKeyboardActivity.class,
                    new Intent(app, DiyKeyboardActivity.class).putExtra("bgURL", url)).setup().get();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.id_layout_keys_keyboard).getVisibility());
            ImageView preview = activity.findViewById(R.id.idKeyboardBG);
            // The image is fetched off the main thread, so the test waits until the preview has a
            // drawable.
            await(() -> preview.getDrawable() != null);

            tap(R.id.idApplyKeyboard);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
            assertEquals("bgColor", prefs.getString("theme", null));
            assertEquals("photo", prefs.getString("backgroundType", null));
            assertEquals(url, prefs.getString("keyboardBgImage", null));
            // The keyboard loads the saved URL itself, so its background also arrives later. Pixel
            // (1,1) being cyan shows it is the served PNG that gets drawn.
            await(() -> ime.service.rootView.getBackground() instanceof BitmapDrawable);
            assertEquals(Color.CYAN, ((BitmapDrawable) ime.service.rootView.getBackground()).getBitmap().getPixel(1, 1));
        } finally {
            // stop(0) shuts down at once; it runs in finally so a failed assertion does not leave
            // the server thread running.
            server.stop(0);
        }
    }

    @Test
    public void choicesShowInThePreviewAndAreSavedOnApply() throws Exception {
        int[] rainbow = app.getResources().getIntArray(R.array.rainbow);
        // The resource ID of the second gradient. Picking position 1 below chooses the same entry,
        // and the preview's drawable must be created from that resource.
        int gradient = app.getResources().obtainTypedArray(R.array.gradients).getResourceId(1, 0);
        activity = Robolectric.buildActivity(DiyKeyboardActivity.class).setup().get();
        ImageView preview = activity.findViewById(R.id.idKeyboardBG);
        TextView q = activity.findViewById(R.id.txtQ);

        pick(R.id.idBgGradientReycler, 1, R.id.idView);
        assertEquals(gradient, shadowOf(preview.getDrawable()).getCreatedFromResId());
        // The photo is chosen after the gradient, so the saved backgroundType is "photo" while
        // BgGradient still records the gradient.
        tap(R.id.idAddPhoto);
        IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri photo = Uri.fromFile(folder.newFile("photo.png"));
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));

        tap(R.id.idKeyLayout);
        pick(R.id.idKeyColorReycler, 5, R.id.idView);
        // One step right on each slider, as with the arrow keys: opacity is a percentage of 255,
        // the radius a percentage of 70 px.
        SeekBar opacity = activity.findViewById(R.id.idOpacityBar);
        SeekBar radius = activity.findViewById(R.id.idRadiusBar);
        for (SeekBar bar : new SeekBar[]{opacity, radius}) {
            bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        // Worked: an opacity of 21 gives an alpha of 21 × 255 / 100 = 53.55, kept as 53. A radius
        // of 30 gives 30 × 70 / 100 = 21 px, the corner radius asserted below.
        assertEquals(21, opacity.getProgress());
        assertEquals(30, radius.getProgress());
        GradientDrawable key = (GradientDrawable) q.getBackground();
        assertEquals(rainbow[5], key.getColors()[0]);
        assertEquals(53, key.getAlpha());
        assertEquals(21f, key.getCornerRadius(), 0.01f);

        tap(R.id.idFontLayout);
        pick(R.id.idFontColorReycler, 6, R.id.idView);
        // Position 2 with viewId 0 taps the row itself. The saved defaul_style is that same index
        // 2, and entry 16 of row 2 in FontStyles.strings is what the Q key then shows.
        pick(R.id.idKeyFontReycler, 2, 0);
        assertEquals(rainbow[6], q.getCurrentTextColor());
        assertEquals(FontStyles.strings[2][16], q.getText().toString());

        // Drops the gallery request and anything else started so far, so the null check below sees
        // only what applying starts.
        shadowOf(app).clearNextStartedActivities();
        tap(R.id.idApplyKeyboard);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertEquals("photo", prefs.getString("backgroundType", null));
        assertEquals(photo.toString(), prefs.getString("keyboardBgImage", null));
        assertEquals(gradient, prefs.getInt("BgGradient", 0));
        assertEquals(rainbow[5], prefs.getInt("keyBgColor", 0));
        assertEquals(53, prefs.getInt("keyOpacity", 0));
        assertEquals(21, prefs.getInt("keyRadius", 0));
        assertEquals(rainbow[6], prefs.getInt("fontColor", 0));
        assertEquals(2, prefs.getInt("defaul_style", 0));
        assertEquals("bgColor", prefs.getString("theme", null));
        // This screen stays open after applying.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
