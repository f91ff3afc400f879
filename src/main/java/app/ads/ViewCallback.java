/*
 * Callback with three notifications: dismissal, readiness, and a view shown, passed as its decor
 * view.
 */
package app.ads;

import android.view.View;

public interface ViewCallback {

    void onDismissed();

    void onReady();

    void onViewShown(View decorView);
}
