// Stands in for the Play In-App Review API (com.google.android.play:review), not rebuilt: the two
// Play tasks of a review, requesting the flow and launching it.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
