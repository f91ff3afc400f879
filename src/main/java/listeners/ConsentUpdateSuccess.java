package listeners;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import callbacks.ResultCallback;

/**
 * Consent update success, picked by kind. kind 5: the splash shows the consent form if one is
 * required; when it closes, SplashConsentListener.onConsentInfoError gets its error (or null).
 */
public final class ConsentUpdateSuccess implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object target;
    public final int kind;
    public final Object listener;

    public ConsentUpdateSuccess(Object target, int kind, Object listener) {
        this.target = target;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (kind) {
            default:
                UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) target, new ResultCallback(listener, 7));
                break;
        }
    }
}
