/*
 * Tests the paywall, the splash screen's routing and the outcomes of purchases. Each test first
 * clears the static singletons and flags, so earlier tests leave nothing behind. Tests that need
 * products script b_2 before the paywall opens, via setReady, setProducts and setPurchases. await
 * idles the main looper until asynchronous billing results appear. afterSplash runs the launcher's
 * splash past its delay and reports which screen it opened. Before a purchase the splash opens the
 * paywall; after completePurchase or a restored purchase it opens ActivityMain. Other tests cover
 * the browser links, the back paths, and billing that is unavailable or fails.
 */
package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ads.GoogleMobileAdsConsentManager;
import app.billing.BillingManager;
import app.prefs.KeyboardPrefs;
import billing.AppPrefs;
import helpers.AdHelper;
import n3.BillingResult;
import n3.Purchase;
import n3.b_2;
import n3.i_2;
import n3.j_2;
import n3.k_2;
import n3.l_2;
import ra.x_2;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private Application app;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        // These statics persist between tests in the same run, so the manager singleton, its ready
        // flag, the prefs instance, any loaded ad and the consent manager are cleared, along with
        // b_2's scripted state.
        BillingManager.instance = null;
        BillingManager.host = null;
        BillingManager.isReady = false;
        b_2.reset();
        AppPrefs.instance = null;
        AdHelper.loadedAd = null;
        GoogleMobileAdsConsentManager.instance = null;
    }

    /** The weekly plan as Play would list it: a free 3-day trial, then $1.99 a week. */
    private static l_2 sevenDay() {
        // P3D and P1W are ISO 8601 periods of three days and one week. The free phase comes first,
        // and the trial text asserted below is built from these two phases.
        f3.c_2 phases = new f3.c_2(Arrays.asList(new j_2("Free", "P3D"), new j_2("$1.99", "P1W")));
        return new l_2("seven_day", null, new ArrayList<>(Collections.singletonList(new k_2("week-offer", phases))));
    }

    private static void await(BooleanSupplier done) {
        // Waits up to 10 s, idling the main looper so billing callbacks delivered there can run.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue(done.getAsBoolean());
    }

    private PremiumActivity paywall() {
        return Robolectric.buildActivity(PremiumActivity.class).setup().get();
    }

    /** The launcher's splash; returns the screen it opens when its 7 s are up. */
    private String afterSplash() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // 8 s of looper time passes the splash's 7 s delay, so the next activity has been started
        // by the time it is read.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void paywallShowsWeeklyPlanPriceFromBilling() {
        b_2.setReady(true);
        // the yearly plan and the in-app test product are queried too but change nothing shown
        l_2 yearly = new l_2("monthly_subs", null, new ArrayList<>(Collections.singletonList(
                new k_2("year-offer", new f3.c_2(Collections.singletonList(new j_2("$29.99", "P1Y")))))));
        // The weekly plan comes second in this list, yet it is the one the paywall selects and
        // prices.
        b_2.setProducts(Arrays.asList(yearly, sevenDay(), new l_2("android.test.purchased", new i_2("$0.99", "buy"), null)));
        PremiumActivity activity = paywall();
        await(() -> activity.billingManager.inAppProducts != null);
        assertEquals("seven_day", activity.selectedProduct.c);
        assertEquals("$1.99", activity.binding.tvMonthly.getText().toString());
        assertTrue((activity.binding.tvMonthly.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Derived from sevenDay: the second phase's price, P1W shown as "Week" and P3D as "3-day".
        assertEquals(" $1.99/Week after FREE 3-day trial", activity.binding.trialTxt.getText().toString());
    }

    @Test
    public void purchaseMakesUserPremiumAndSplashSkipsPaywall() {
        b_2.setReady(true);
        b_2.setProducts(Collections.singletonList(sevenDay()));
        PremiumActivity activity = paywall();
        // Products arrive asynchronously, so the test waits for a selection before tapping
        // Continue.
        await(() -> activity.selectedProduct != null);
        activity.binding.btnAllowLoc.performClick();
        b_2 client = BillingManager.instance.getBillingClient();
        // The launched flow carries sevenDay's week-offer.
        assertEquals("week-offer", client.launchedFlow.f.get(0).c);
        // x_2.e(app) is false before completePurchase and true after it, and the splash then
        // routes to ActivityMain instead of the paywall.
        assertFalse(x_2.e(app));
        client.completePurchase();
        assertTrue(x_2.e(app));
        assertEquals(ActivityMain.class.getName(), afterSplash());
    }

    @Test
    public void ownedPurchaseFoundOnConnectRestoresPremium() {
        // Baseline: with nothing owned, the splash opens the paywall.
        assertEquals(PremiumActivity.class.getName(), afterSplash());
        b_2.setReady(true);
        // Set before the paywall connects, so the owned seven_day purchase is found on connect
        // without any purchase flow.
        b_2.setPurchases("subs", Collections.singletonList(new Purchase("seven_day")));
        paywall();
        await(() -> x_2.e(app));
        assertEquals(ActivityMain.class.getName(), afterSplash());
    }

    @Test
    public void privacyAndTermsOpenInBrowser() {
        PremiumActivity activity = paywall();
        // no browser: the tap is only logged
        activity.binding.privacy.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        // Registering an activity with a VIEW, DEFAULT and https filter gives the link intents a
        // handler, after which each tap starts ACTION_VIEW on its page.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        activity.binding.privacy.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://privacy-policy.example/policy"), privacy.getData());
        activity.binding.terms.performClick();
        assertEquals(Uri.parse("https://play.google.com/about/play-terms/index.html"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void closeAndBackGoToOnboardingThenMainScreen() {
        PremiumActivity first = paywall();
        // Onboarding is not yet done, so the close button leads to BoardingScreen. After
        // setOnboardingDone, system back goes to ActivityMain, and the paywall finishes in both
        // cases.
        first.binding.idBtnBack.performClick();
        assertEquals(BoardingScreen.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        KeyboardPrefs.setOnboardingDone(app);
        PremiumActivity later = paywall();
        later.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ActivityMain.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    // Billing unavailable (no Play Store): not ready, the layout's price stays, Continue starts no
    // flow; a purchase flow that fails leaves the user unpaid.
    @Test
    public void unpaidWhenBillingUnavailableOrPurchaseFails() {
        // setReady(true) is never called here, so the manager stays not ready.
        PremiumActivity activity = paywall();
        assertFalse(BillingManager.isReady);
        activity.binding.btnAllowLoc.performClick();
        b_2 client = activity.billingManager.getBillingClient();
        assertNull(client.launchedFlow);
        // No product details arrived, so the layout's placeholder price stays.
        assertEquals("Price not available", activity.binding.tvMonthly.getText().toString());

        // The listener is called directly with result 6 and a seven_day purchase, and x_2.e still
        // stays false.
        client.purchasesListener.onPurchasesUpdated(new BillingResult(6), Collections.singletonList(new Purchase("seven_day")));
        assertFalse(x_2.e(app));
    }
}
