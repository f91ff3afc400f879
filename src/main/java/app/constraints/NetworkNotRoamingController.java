/*
 * Controller for specs whose required network type is 4, with limit 7. isSatisfied reads the
 * NetworkState and returns false only for a connected network that is roaming.
 */
package app.constraints;

import app.work.WorkTags;
import kotlin.jvm.internal.Intrinsics;
import states.NetworkState;
import trackers.ConstraintTracker;
import work.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        limit = 7;
    }

    static {
        String tagWithPrefix = WorkTags.tagWithPrefix("NetworkNotRoamingCtrlr");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    /**
     * Assigned in the constructor, so its place after the static block has no effect on its value.
     */
    public final int limit;

    @Override
    public final int getLimit() {
        return limit;
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean isSatisfied(Object state) {
        NetworkState value = (NetworkState) state;
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: connected and roaming gives false; disconnected gives true whatever the roaming
        // flag says.
        return !value.isConnected || !value.isRoaming;
    }
}
