package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.prinerex.artkeyboard.TestThemeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import billing.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ParcelReader.loadedAd = null;
        // The app start's remote-config fetch lands first, so the settings below stay.
        ShadowLooper.idleMainLooper();
    }

    private TestThemeActivity backFromTestScreen() {
        TestThemeActivity activity = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        activity.findViewById(R.id.idBack).performClick();
        return activity;
    }

    // Job: back on the test screen goes through the interstitial: at once with no ad held; with
    // one held, after it closes or fails to show; a premium user skips the held ad.
    @Test
    public void backContinuesWithOrWithoutInterstitial() {
        assertTrue(backFromTestScreen().isFinishing());

        j6.a_2 ad = new j6.a_2();
        ParcelReader.loadedAd = ad;
        TestThemeActivity activity = backFromTestScreen();
        assertFalse(activity.isFinishing());
        assertNull(ParcelReader.loadedAd);
        ad.fullScreenContentCallback.b(new y5.a_2(0, "internal error"));
        assertTrue(activity.isFinishing());

        AppPrefs.setPremium(app);
        ParcelReader.loadedAd = ad;
        assertTrue(backFromTestScreen().isFinishing());
        assertSame(ad, ParcelReader.loadedAd);
    }

    // Job: the settings pick the test screen's slot; with no ad served the slot in use hides and
    // the other keeps its place.
    @Test
    public void settingsPickNativeOrBannerSlot() {
        app.getSharedPreferences("AdsPref", 0).edit().putBoolean("isAdSelectKeyboard", true)
                .putBoolean("isAdmobNativeTestScreen", true).commit();
        TestThemeActivity nativeScreen = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        assertEquals(View.GONE, nativeScreen.templateView.getVisibility());
        assertEquals(View.VISIBLE, nativeScreen.adContainer.getVisibility());

        app.getSharedPreferences("AdsPref", 0).edit().putBoolean("isAdmobNativeTestScreen", false)
                .putString("banner_id", "banner-1").commit();
        TestThemeActivity bannerScreen = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        assertEquals(View.GONE, bannerScreen.adContainer.getVisibility());
        assertEquals(View.VISIBLE, bannerScreen.templateView.getVisibility());
    }
}
