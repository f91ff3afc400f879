package app.ads.internal;

// Stands in for the Google Mobile Ads request configuration parcel.
public final class v2_2 {
    public final y5.q_2 configuration;

    public v2_2(y5.q_2 configuration) {
        this.configuration = configuration;
    }
}
