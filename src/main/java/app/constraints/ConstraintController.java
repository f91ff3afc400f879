/*
 * Abstract base for constraint checks. Each subclass keeps a tracker, reports an int limit,
 * decides whether a WorkSpec needs its constraint, and judges a tracked value.
 */
package app.constraints;

import kotlin.jvm.internal.Intrinsics;
import trackers.ConstraintTracker;
import work.WorkSpec;

public abstract class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getLimit();

    public abstract boolean isConstrained(WorkSpec workSpec);

    public abstract boolean isSatisfied(Object value);
}
