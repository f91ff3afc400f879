/*
 * Launches the splash with the package's launch intent and advances the main looper in fixed steps
 * to see which screen follows and when. The unbought path must reach the paywall between 6 and 8
 * seconds and start nothing after that. The premium path records premium before launch, fires a
 * consent failure by hand and expects the main screen.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import billing.AppPrefs;
import helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;
    private ShadowApplication shadowApp;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        // `AdHelper.loadedAd` is static and outlives a single test, so it is cleared before each
        // one.
        AdHelper.loadedAd = null;
    }

    private SplashActivity launch() {
        // Building with the launcher intent gives the splash the same intent a home-screen tap
        // would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    // Job: the launcher shows the splash; after its 7 s timer an unbought user gets the paywall,
    // once, however many consent callbacks start the work, and the splash closes.
    @Test
    public void splashOpensPaywallAfterSevenSeconds() {
        SplashActivity splash = launch();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Nothing at 6 s and the paywall by 8 s pins the timer between the two.
        assertNull(shadowApp.getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowApp.getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes this check fail if the extra is missing.
        assertFalse(next.getBooleanExtra("isSecondTime", true));
        assertTrue(splash.isFinishing());
        // Ten more seconds with no further start shows the paywall opens only once.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(shadowApp.getNextStartedActivity());
    }

    // A premium user goes straight to the main screen; a consent error still starts the work.
    @Test
    public void premiumUserGoesToMainScreenAfterConsentError() {
        // Must run before launch so the splash sees premium from the start.
        AppPrefs.setPremium(app);
        SplashActivity splash = launch();
        // Invokes the consent failure callback directly; the app's flow must still move on.
        new callbacks.ResultCallback(new app.screens.SplashConsentListener(splash), 7)
                .onConsentInfoUpdateFailure(new com.google.android.ump.FormError(2, "x"));
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(ActivityMain.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        // A single start shows the failure did not trigger the work twice.
        assertNull(shadowApp.getNextStartedActivity());
    }
}
