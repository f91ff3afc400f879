// Stand-in for an internal of the Mobile Ads SDK (not rebuilt): one queued MediaCodec input
// request (index, size, crypto info, presentation time, flags).
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class pn1 {
    public int a;
    public int b;
    public MediaCodec.CryptoInfo c;
    public long d;
    public int e;
}
