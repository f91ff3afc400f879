/*
 * Continuation for the splash screen once it may move on. onContinue opens the premium screen with
 * isSecondTime set to false, or opens the main activity when x_2.e reports true for the splash
 * activity, and finishes the splash in both cases. onConsentInfoError logs any consent form error
 * and starts the Mobile Ads SDK when the consent manager allows ad requests.
 */
package app.screens;

import android.content.Intent;
import android.util.Log;

import com.prinerex.artkeyboard.ActivityMain;
import com.prinerex.artkeyboard.PremiumActivity;
import com.prinerex.artkeyboard.SplashActivity;
import com.google.android.ump.FormError;

import java.util.Arrays;

import ads.GoogleMobileAdsConsentManager;
import kotlin.jvm.internal.Intrinsics;
import callbacks.ContinueCallback;
import ra.x_2;

public final class SplashConsentListener implements ContinueCallback {
    public final SplashActivity activity;

    public SplashConsentListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onContinue() {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intent intent;
        if (!x_2.e(splashActivity)) {
            Intent intent2 = new Intent(splashActivity, PremiumActivity.class);
            // putExtra returns the same intent, so intent is the PremiumActivity intent carrying
            // the flag.
            intent = intent2.putExtra("isSecondTime", false);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(this, PremiumActi…ra(\"isSecondTime\", false)");
            splashActivity.startActivity(intent);
        } else {
            intent = new Intent(splashActivity, ActivityMain.class);
            splashActivity.startActivity(intent);
        }
        // Finishing after startActivity takes the splash off the back stack, so Back does not
        // return to it.
        splashActivity.finish();
    }

    public final void onConsentInfoError(FormError formError) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // The next screen opens even after a form error; initializeMobileAdsSdk starts the ads
        // SDK only if canRequestAds. If that is also true, initializeMobileAdsSdk runs twice, so it
        // must tolerate repeat calls.
        if (formError != null) {
            // The message is the code and text joined by a colon, e.g. code 2 with text "x" gives
            // "2: x".
            String message = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
            Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
            Log.e("TAG", message);
            splashActivity.initializeMobileAdsSdk();
        }
        GoogleMobileAdsConsentManager consentManager = splashActivity.googleMobileAdsConsentManager;
        // googleMobileAdsConsentManager is late-initialized; reaching this line before it is set
        // throws.
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager.consentInformation.canRequestAds()) {
            splashActivity.initializeMobileAdsSdk();
        }
    }
}
