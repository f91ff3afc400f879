/*
 * One controller class covers several constraint kinds, chosen by constraintId. The id sets the
 * limit at construction and picks which WorkSpec field isConstrained reads. It also decides
 * whether isSatisfied treats the tracked value as a NetworkState or a Boolean. Ids 2 and 3 use
 * network rules; every other id negates a Boolean.
 */
package app.constraints;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import states.NetworkState;
import trackers.BatteryNotLowTracker;
import trackers.ConstraintTracker;
import work.WorkSpec;

public final class ConstraintTypeController extends ConstraintController {
    public final int constraintId;
    public final int limit;

    /**
     * Battery variant: constraintId is fixed at 1 and limit at 5, with no switch involved.
     */
    public ConstraintTypeController(BatteryNotLowTracker tracker) {
        super(tracker);
        constraintId = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        limit = 5;
    }

    public ConstraintTypeController(ConstraintTracker tracker, int constraintId) {
        super(tracker);
        this.constraintId = constraintId;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        // Limit by id: 2 and 3 give 7, 4 gives 9, and any other id gives 6. For example, id 0 or
        // id 1 passed here yields 6, unlike the battery constructor's 5.
        switch (constraintId) {
            case 2:
            case 3:
                limit = 7;
                break;
            case 4:
                limit = 9;
                break;
            default:
                limit = 6;
                break;
        }
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        final int constraintId_inner = constraintId;

        // Any id not listed, including 4, falls to the default and reads requiresStorageNotLow.
        switch (constraintId_inner) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 3: {
                final int requiredNetworkType = workSpec.constraints.requiredNetworkType;
                // Id 3 matches network type 3 on every API level, and type 6 only on API 30 or
                // newer. On API 29, a type-6 spec is not constrained by this controller.
                return requiredNetworkType == 3
                        || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == 6);
            }
            case 2:
                return workSpec.constraints.requiredNetworkType == 2;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean isSatisfied(Object value) {
        switch (constraintId) {
            case 2:
                return isNetworkSatisfied((NetworkState) value);
            case 3:
                return isNetworkSatisfied((NetworkState) value);
            default:
                // Non-network ids expect a Boolean. True returns false and false returns true. A
                // null value throws when unboxed.
                return !((Boolean) value);
        }
    }

    /**
     * Reached from isSatisfied only for ids 2 and 3; id 3 takes the default branch.
     */
    public final boolean isNetworkSatisfied(NetworkState value) {
        switch (constraintId) {
            case 2:
                Intrinsics.checkNotNullParameter(value, "value");
                if (Build.VERSION.SDK_INT >= 26) {
                    // On API 26 and newer, a connected network still returns true until it is
                    // validated. Before 26, only connectivity matters.
                    return !value.isConnected || !value.isValidated;
                }
                return !value.isConnected;
            default:
                Intrinsics.checkNotNullParameter(value, "value");
                // For id 3, a missing connection or a metered connection returns true. Only a
                // connected, unmetered network returns false.
                return !value.isConnected || value.isMetered;
        }
    }
}
