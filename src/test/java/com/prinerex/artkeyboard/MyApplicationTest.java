package com.prinerex.artkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.emoji.EmojiManager;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    // Job: the app starts. onCreate fills the emoji table (skin-tone variants included), creates
    // the app-open ad manager, and the remote-config fetch it starts stores the ad settings.
    @Test
    public void appStartBuildsEmojiTableAndStoresAdSettings() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(8, EmojiManager.INSTANCE.categories.length);
        assertNotNull(EmojiManager.INSTANCE.emojiMap.get("😀"));
        assertNotNull(EmojiManager.INSTANCE.emojiMap.get("👍🏽"));
        assertNotNull(app.getAppOpenAdManager());
        ShadowLooper.idleMainLooper();
        SharedPreferences adsPref = app.getSharedPreferences("AdsPref", 0);
        assertTrue(adsPref.getBoolean("idloaded", false));
        assertTrue(adsPref.contains("isAdmobStatus"));
    }
}
