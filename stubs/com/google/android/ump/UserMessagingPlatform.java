package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

// Stands in for the UMP UserMessagingPlatform. No form is ever required, so
// loadAndShowConsentFormIfRequired reports a dismissal with no error at once.
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
