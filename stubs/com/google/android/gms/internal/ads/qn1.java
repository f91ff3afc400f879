// Stand-in for an internal of the Mobile Ads SDK (not rebuilt): its asynchronous MediaCodec input
// enqueuer, whose messages DispatchingHandler's codec kind handles. Nothing in the app creates one.
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public class qn1 {
    public static final ArrayDeque<pn1> i = new ArrayDeque<>();
    public static final Object j = new Object();

    public MediaCodec b;
    public final AtomicReference<RuntimeException> f = new AtomicReference<>();
    public final Gate g = new Gate();

    public static class Gate extends ConditionVariable {
        public void d() {
            open();
        }
    }
}
