/*
 * Adapts a Play Services task completion to ActivityMain. Each listener stores the activity and a
 * selector, and onComplete hands both the activity and the finished task to one of two static
 * handlers on ActivityMain.
 */
package app.screens;

import com.prinerex.artkeyboard.ActivityMain;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * type 0 sends the task to onFirstTaskComplete. Every other value, including negatives, goes to
 * onSecondTaskComplete.
 */
public final class ReviewTaskListener implements OnCompleteListener {
    public final int type;
    public final ActivityMain activity;

    /**
     * The int argument becomes the fixed type, so a given listener always routes to the same
     * handler.
     */
    public ReviewTaskListener(ActivityMain activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.type;
        ActivityMain activityMain = this.activity;
        switch (i) {
            case 0:
                ActivityMain.onFirstTaskComplete(activityMain, task);
                return;
            default:
                ActivityMain.onSecondTaskComplete(activityMain, task);
                return;
        }
    }
}
