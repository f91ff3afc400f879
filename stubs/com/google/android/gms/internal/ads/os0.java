// Stand-in for an internal of the Mobile Ads SDK (not rebuilt): it keeps the first error a codec
// enqueuer hit.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public class os0 {
    public static void N(AtomicReference<RuntimeException> pending, RuntimeException e) {
        pending.compareAndSet(null, e);
    }
}
