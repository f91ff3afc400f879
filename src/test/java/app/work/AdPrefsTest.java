package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import ads.AdConfig;
import appcore.CloudApp;
import remoteconfig.RemoteConfigRegistry;

@RunWith(RobolectricTestRunner.class)
public class AdPrefsTest {
    private final Map<String, String> server = ((RemoteConfigRegistry) CloudApp.getInstance()
            .components.get(RemoteConfigRegistry.class)).getDefault().serverValues;

    @After
    public void tearDown() {
        server.clear();
    }

    // Job: the remote-config values reach "AdsPref" when the fetch completes and decide the ad
    // slots from then on; before that the absent keys give the defaults (native ad on the test
    // screen, no home or select-screen ads).
    @Test
    public void remoteConfigDecidesAdSettings() {
        Context context = RuntimeEnvironment.getApplication();
        server.put("isAdmobStatus", "true");
        server.put("isAdSelectKeyboard", "true");
        server.put("isAdmobNativeTestScreen", "false");
        server.put("banner_id", "banner-1");
        AdConfig first = AdPrefs.loadAdPrefs(context);
        assertFalse(first.enabled);
        assertFalse(first.adsEnabled);
        assertFalse(first.useBanner);
        assertEquals("", first.bannerAdUnitId);

        ShadowLooper.idleMainLooper();
        assertTrue(context.getSharedPreferences("AdsPref", 0).getBoolean("idloaded", false));
        AdConfig fetched = AdPrefs.getInstance(context);
        assertTrue(fetched.enabled);
        assertTrue(fetched.adsEnabled);
        assertTrue(fetched.useBanner);
        assertEquals("banner-1", fetched.bannerAdUnitId);
    }
}
