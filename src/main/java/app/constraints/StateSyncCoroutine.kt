/*
 * Adds a notifier to the controller's tracker under the tracker's lock. If it is the first
 * listener, the tracker computes, logs and starts tracking its state. Each newly added notifier
 * receives the current state. The coroutine then suspends in awaitTask with an unregister task for
 * that notifier.
 */
package app.constraints

import app.constraints.trackers.TrackerLog
import app.work.WorkTags
import ta.q_2

suspend fun syncState(scope: q_2, controller: ConstraintController) {
    val notifier = ConstraintStateNotifier(controller, scope)

    val tracker = controller.tracker
    synchronized(tracker.lock) {
        val added = tracker.listeners.add(notifier)

        // If the notifier is already registered, add returns false and no state is sent again.
        if (added) {
            // the first listener reads the current state and starts tracking
            if (tracker.listeners.size == 1) {
                tracker.state = tracker.computeState()
                WorkTags.logger().log(
                    TrackerLog.TAG,
                    tracker.javaClass.simpleName + ": initial state = " + tracker.state
                )
                tracker.startTracking()
            }
            notifier.dispatchState(tracker.state)
        }
    }
    awaitTask(scope, ControllerUnregisterTask(controller, notifier))
}
