package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.startup.AppInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.prinerex.artkeyboard.MyApplication;
import com.prinerex.artkeyboard.SelectKbActivity;
import com.prinerex.artkeyboard.SplashActivity;
import com.prinerex.artkeyboard.TestThemeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import billing.AppPrefs;
import helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    private static final long HOUR = 3600000L;
    private MyApplication app;
    private AppOpenAdManager manager;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        manager = app.getAppOpenAdManager();
        AdHelper.loadedAd = null;
    }

    /** An ad as if the ads SDK had loaded it ageMillis ago. */
    private AppOpenAd cachedAd(long ageMillis) {
        AppOpenAd ad = new AppOpenAd();
        manager.appOpenAd = ad;
        manager.loadTime = System.currentTimeMillis() - ageMillis;
        return ad;
    }

    private int loadRequests() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            if (item.msg.startsWith("onAdFailedToLoad")) n++;
        }
        return n;
    }

    // Job: the user leaves the app and comes back; the cached ad (under 4 h old) is shown over
    // the screen, and once it is closed a new one is requested.
    @Test
    public void returnToForegroundShowsCachedAd() {
        // Android creates the manifest's InitializationProvider (ProcessLifecycleOwner's events)
        // at process start; Robolectric creates a provider when it is first asked for.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
        ActivityController<TestThemeActivity> screen = Robolectric.buildActivity(TestThemeActivity.class).setup();
        AppOpenAd ad = cachedAd(HOUR);
        screen.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(manager.isShowingAd);
        screen.restart().resume();
        assertTrue(manager.isShowingAd);
        assertTrue(ad.getFullScreenContentCallback() instanceof AppOpenShowCallback);
        int requests = loadRequests();
        ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        assertNull(manager.appOpenAd);
        assertFalse(manager.isShowingAd);
        assertEquals(requests + 1, loadRequests());
    }

    // No ad over the splash or keyboard-selection screens; an ad of 4 h or more is not shown but
    // replaced; a premium user gets no load at all. With no screen recorded yet the ad shows.
    @Test
    public void screenAgeAndPremiumRules() {
        for (Class<? extends Activity> cls : new Class[] {SplashActivity.class, SelectKbActivity.class}) {
            Activity activity = Robolectric.buildActivity(cls).setup().get();
            assertSame(activity, app.currentActivity);
            cachedAd(HOUR);
            AppOpenAdManager.showAdIfAvailable(manager, activity);
            assertFalse(cls.getSimpleName(), manager.isShowingAd);
        }
        Activity activity = Robolectric.buildActivity(TestThemeActivity.class).setup().get();
        app.currentActivity = null;
        cachedAd(HOUR);
        AppOpenAdManager.showAdIfAvailable(manager, activity);
        assertTrue(manager.isShowingAd);
        manager.isShowingAd = false;
        AppOpenAd stale = cachedAd(4 * HOUR);
        int requests = loadRequests();
        AppOpenAdManager.showAdIfAvailable(manager, activity);
        assertFalse(manager.isShowingAd);
        assertEquals(requests + 1, loadRequests());
        assertFalse(manager.isLoading);

        AppPrefs.setPremium(app);
        manager.appOpenAd = null;
        AppOpenAdManager.showAdIfAvailable(manager, activity);
        assertEquals(requests + 1, loadRequests());
    }
}
