// Stand-in for Play Billing's QueryProductDetailsParams.Product and its builder (the billing service
// is not rebuilt): b the product id, c the product type ("subs", "inapp"), a() builds.
package com.google.android.gms.internal.ads;

public final class j60 {
    public String b;
    public String c;

    public j60 a() {
        return this;
    }
}
