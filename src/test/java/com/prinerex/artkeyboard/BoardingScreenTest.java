/*
 * Robolectric test of the flow from closing the paywall to onboarding and then to the main screen.
 * Billing, prefs and ad statics are cleared before each test, because PremiumActivity reads them
 * when it decides where to go. The test walks the three onboarding pages with the button and with
 * swipes, checking the dot drawables and the button label. It then confirms that finishing marks
 * onboarding done, so a later paywall close skips onboarding.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.billing.BillingManager;
import app.prefs.KeyboardPrefs;
import billing.AppPrefs;
import helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class BoardingScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // These static fields outlive a single test, so each test starts with them unset.
        BillingManager.instance = null;
        AppPrefs.instance = null;
        AdHelper.loadedAd = null;
    }

    /** Closes the paywall as the user does and returns the screen it opens. */
    private Intent closePaywall() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // The back button finishes the paywall and starts the next screen; the idle lets that run.
        premium.binding.idBtnBack.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(premium.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    private static int dot(BoardingScreen screen, int i) {
        // This reads which drawable resource built dot i, through Robolectric's drawable shadow.
        return shadowOf(((ImageView) screen.indicator.getChildAt(i)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void paywallCloseOpensOnboardingWhosePagesLeadToTheMainScreen() {
        Intent next = closePaywall();
        assertEquals(BoardingScreen.class.getName(), next.getComponent().getClassName());

        BoardingScreen screen = Robolectric.buildActivity(BoardingScreen.class, next).setup().get();
        // There is one dot per page, three in all, and page 0 starts selected.
        assertEquals(3, screen.indicator.getChildCount());
        assertEquals(R.drawable.dot_selected, dot(screen, 0));
        assertEquals("Next", screen.nextButton.getText().toString());
        screen.nextButton.performClick();
        screen.nextButton.performClick();
        // Two Next clicks from page 0 reach page 2, so the selected dot moves from index 0 to
        // index 2.
        assertEquals(2, screen.viewPager.getCurrentItem());
        assertEquals(R.drawable.dot_unselected, dot(screen, 0));
        assertEquals(R.drawable.dot_selected, dot(screen, 2));
        assertEquals("Finish", screen.nextButton.getText().toString());
        // Swiping back from the last page turns the button into "Next" again.
        screen.viewPager.setCurrentItem(1);
        assertEquals("Next", screen.nextButton.getText().toString());
        // Moving between pages does not mark onboarding done; only the Finish click below does.
        assertFalse(KeyboardPrefs.isOnboardingDone(app));
        screen.viewPager.setCurrentItem(2);
        // Finish on the last page marks onboarding done, closes the screen and starts
        // ActivityMain.
        screen.nextButton.performClick();

        assertTrue(KeyboardPrefs.isOnboardingDone(app));
        assertTrue(screen.isFinishing());
        assertEquals(ActivityMain.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Onboarding is shown once: the next paywall close goes to the main screen.
        assertEquals(ActivityMain.class.getName(), closePaywall().getComponent().getClassName());
    }
}
