/*
 * Controller for specs whose required network type is 5, with limit 7. isSatisfied returns true
 * when the network is disconnected, or on API 26 and newer when it is unmetered. Before API 26,
 * each call logs a warning and looks only at connectivity.
 */
package app.constraints;

import android.os.Build;

import app.work.WorkTags;
import kotlin.jvm.internal.Intrinsics;
import states.NetworkState;
import trackers.ConstraintTracker;
import work.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG;
    public final int limit;

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        limit = 7;
    }

    @Override
    public final int getLimit() {
        return limit;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final boolean isSatisfied(Object value) {
        NetworkState networkState = (NetworkState) value;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // The flag ends true when the network does not suit this constraint: not connected, or on
        // API 26+ connected but unmetered. Example: connected and metered gives false.
        boolean isMetered = false;
        if (Build.VERSION.SDK_INT >= 26) {
            if (!networkState.isConnected || !networkState.isMetered) {
                isMetered = true;
            }
        } else {
            // Logged on every isSatisfied call on older APIs, not just once.
            WorkTags.get().warning(TAG,
                    "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (!networkState.isConnected) {
                isMetered = true;
            }
        }
        return isMetered;
    }

    static {
        // The prefixed tag is built once, when the class loads, and is used by the pre-26 warning.
        String tagWithPrefix = WorkTags.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = tagWithPrefix;
    }
}
