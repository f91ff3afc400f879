/*
 * Robolectric test of what the test screen's back button does with an interstitial that AdHelper
 * holds in its static loadedAd. Each run builds the screen, clicks back and checks whether the
 * activity finishes at once and whether the held ad was used up; setup clears loadedAd, because
 * the static field carries over between tests.
 */
package helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.prinerex.artkeyboard.TestThemeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import billing.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // loadedAd is static, so it is cleared here; otherwise an ad left by one test would change
        // the next one.
        AdHelper.loadedAd = null;
    }

    /**
     * Builds and resumes a fresh test screen, then clicks its back button.
     */
    private TestThemeActivity backFromTestScreen() {
        TestThemeActivity activity = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        activity.findViewById(R.id.idBack).performClick();
        return activity;
    }

    // Back on the test screen with an interstitial held: it goes on when the ad fails to show; a
    // premium user skips the held ad.
    @Test
    public void backContinuesWithOrWithoutInterstitial() {
        InterstitialAd ad = new InterstitialAd();
        AdHelper.loadedAd = ad;
        TestThemeActivity activity = backFromTestScreen();
        // With an ad held, back does not finish the screen right away; it takes the ad and clears
        // loadedAd.
        assertFalse(activity.isFinishing());
        assertNull(AdHelper.loadedAd);
        // Calling the ad's failure callback stands for a failed show; the screen must then finish,
        // so back never stays blocked.
        ad.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "internal error"));
        assertTrue(activity.isFinishing());

        // For a premium user, back finishes at once and the held ad is neither shown nor cleared.
        AppPrefs.setPremium(app);
        AdHelper.loadedAd = ad;
        assertTrue(backFromTestScreen().isFinishing());
        assertSame(ad, AdHelper.loadedAd);
    }
}
