package com.google.android.gms.internal.ads;

// Stands in for the Google Mobile Ads mediation adapter creator.
public final class yn {
}
