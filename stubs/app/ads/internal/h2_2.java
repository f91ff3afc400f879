package app.ads.internal;

import android.content.Context;

// Stands in for the Google Mobile Ads task that finishes initialization on a background executor
// (kinds 0 and 1 pick the executor; both run d(context)).
public final class h2_2 implements Runnable {
    public final j2_2 manager;
    public final Context context;
    public final int kind;

    public h2_2(j2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
