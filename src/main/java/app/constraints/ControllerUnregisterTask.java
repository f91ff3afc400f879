/*
 * A no-argument callable that detaches one ConstraintStateNotifier from its controller's tracker.
 * If that removal empties the listener set, it stops the tracker. Everything happens under the
 * tracker's lock, and the call returns Unit.
 */
package app.constraints;

import kotlin.Unit;
import functions.NoArgFunction;
import lambdas.Lambda;
import kotlin.jvm.internal.Intrinsics;
import trackers.ConstraintTracker;

public final class ControllerUnregisterTask extends Lambda implements NoArgFunction {
    public final ConstraintController controller;
    public final ConstraintStateNotifier listener;

    public ControllerUnregisterTask(ConstraintController controller, ConstraintStateNotifier listener) {
        // Arity 0 matches the no-argument call method.
        super(0);
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        ConstraintTracker tracker = this.controller.tracker;
        ConstraintStateNotifier listener = this.listener;
        // getClass here throws NullPointerException if the controller has no tracker, before the
        // lock is taken.
        tracker.getClass();
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Removal and the emptiness check happen as one step relative to other code that
        // synchronizes on the same lock. Removing a listener that is not present stops nothing.
        synchronized (tracker.lock) {
            // Stop tracking once the last listener is gone
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking();
            }
        }
        return Unit.INSTANCE;
    }
}
