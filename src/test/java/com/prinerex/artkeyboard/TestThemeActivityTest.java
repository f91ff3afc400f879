/*
 * Checks the keyboard test screen's start state, back handling with and without a held
 * interstitial, and which ad slot shows for given "AdsPref" flags. Ads are steered only through
 * the static `AdHelper.loadedAd` and those preferences. The preferences are committed before each
 * activity is built so its setup reads them.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class TestThemeActivityTest {

    @Before
    public void noHeldAd() {
        // Static, so an ad left by one test would change back handling in the next.
        AdHelper.loadedAd = null;
    }

    @Test
    public void editorFocusedAndBackLeavesAfterTheInterstitial() {
        TestThemeActivity activity = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        // The editor must hold focus right after setup.
        assertTrue(activity.findViewById(R.id.et_input).isFocused());
        // Ads off (the default): the native slot is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.idTemplate).getVisibility());

        // A held interstitial is shown first; the screen closes when it is dismissed.
        InterstitialAd interstitial = new InterstitialAd();
        // Set before the click so back finds an ad to show.
        AdHelper.loadedAd = interstitial;
        activity.findViewById(R.id.idBack).performClick();
        // With an ad held, back does not close the screen. Closing waits for the ad's dismiss
        // callback, which is called by hand on the next lines.
        assertFalse(activity.isFinishing());
        interstitial.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertTrue(activity.isFinishing());

        // None held: back closes at once.
        TestThemeActivity again = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        // `onBackPressed` is called directly here, showing that the system back path closes the
        // screen just as the back button does.
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void adSlotsAskForTheirAdAndHideWithoutOne() {
        // `commit` writes synchronously, so the values are in place before the next activity reads
        // them. With the native flag off, the banner path is taken.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdsPref", 0).edit().putBoolean("idloaded", true)
                .putBoolean("isAdSelectKeyboard", true).putBoolean("isAdmobNativeTestScreen", false)
                .putString("banner_id", "banner-unit").commit();
        TestThemeActivity banner = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        // The banner was requested; the stand-in has no ad, so its container is hidden.
        assertEquals(View.GONE, banner.findViewById(R.id.idAdContainer).getVisibility());
        // With the native flag off, the template slot stays visible while the empty banner
        // container hides.
        assertEquals(View.VISIBLE, banner.findViewById(R.id.idTemplate).getVisibility());

        // Only the native flag changes; the other values carry over.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdsPref", 0).edit().putBoolean("isAdmobNativeTestScreen", true).commit();
        TestThemeActivity nativeAd = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        // With the native flag on, the slots swap: the container is shown and the template hidden.
        assertEquals(View.VISIBLE, nativeAd.findViewById(R.id.idAdContainer).getVisibility());
        assertEquals(View.GONE, nativeAd.findViewById(R.id.idTemplate).getVisibility());
    }
}
