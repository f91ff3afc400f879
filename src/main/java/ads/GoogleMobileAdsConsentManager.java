/*
 * Gets the User Messaging Platform consent information for the given context at construction and
 * keeps it for the app's consent handling.
 */
package ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the app's consent information. One instance, made under the lock.
 */
public final class GoogleMobileAdsConsentManager {
    public static final Object lock = new Object();
    /**
     * volatile makes a written instance visible to other threads at once.
     */
    public static volatile GoogleMobileAdsConsentManager instance;
    public final ConsentInformation consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }
}
