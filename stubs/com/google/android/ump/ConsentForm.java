package com.google.android.ump;

// Stands in for the UMP ConsentForm.
public final class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
