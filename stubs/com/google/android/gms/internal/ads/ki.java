package com.google.android.gms.internal.ads;

// Stands in for two Google Mobile Ads flags (a, b: initialize on a background executor); l() reads
// the flag, off in the stand-in, so initialization runs on the calling thread.
public final class ki {
    public static final ki a = new ki();
    public static final ki b = new ki();

    public Object l() {
        return Boolean.FALSE;
    }
}
