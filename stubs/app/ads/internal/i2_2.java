package app.ads.internal;

// Stands in for the Google Mobile Ads initialization listener handed to the settings client.
public final class i2_2 {
    public final j2_2 manager;

    public i2_2(j2_2 manager) {
        this.manager = manager;
    }
}
