package com.applovin.sdk;

import android.content.Context;

// Stands in for the AppLovin SDK privacy settings (the SDK is not part of the build): the flags
// are only kept.
public final class AppLovinPrivacySettings {
    public static boolean hasUserConsent;
    public static boolean doNotSell;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
