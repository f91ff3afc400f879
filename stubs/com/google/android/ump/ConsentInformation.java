package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

// Stands in for the UMP ConsentInformation. With no consent service there is no form to show:
// the update reports success (on the main thread, as the real one does, after the caller
// returns), consent is not required and ads may be requested.
public final class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters, OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }
}
