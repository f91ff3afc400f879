package com.google.android.gms.ads;

// Stands in for the Google Mobile Ads AdRequest and its Builder (the ads SDK is not part of the
// build).
public class AdRequest {
    public final Builder builder;

    protected AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
