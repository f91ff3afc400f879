package app.ads.internal;

import com.google.android.gms.ads.RequestConfiguration;

// Stands in for the Google Mobile Ads request configuration parcel.
public final class v2_2 {
    public final RequestConfiguration configuration;

    public v2_2(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
