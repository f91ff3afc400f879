/*
 * Turns each tracked value into a state and pushes it to a channel. The controller's isSatisfied
 * chooses between a ConstrainedState that carries the controller's limit and the shared
 * UnconstrainedState.
 */
package app.constraints;

import channels.ChannelProducer;
import channels.SendChannel;
import states.ConstrainedState;
import states.ConstraintState;
import states.UnconstrainedState;

public final class ConstraintStateNotifier {
    public final ConstraintController controller;
    public final SendChannel callback;

    public ConstraintStateNotifier(ConstraintController controller, SendChannel callback) {
        this.controller = controller;
        this.callback = callback;
    }

    public final void dispatchState(Object value) {
        ConstraintController controller = this.controller;
        // A true result from isSatisfied sends ConstrainedState, and false sends
        // UnconstrainedState. The callback must be a ChannelProducer, or the cast below throws
        // ClassCastException.
        ConstraintState state = controller.isSatisfied(value)
                ? new ConstrainedState(controller.getLimit())
                : UnconstrainedState.INSTANCE;
        ((ChannelProducer) this.callback).trySend(state);
    }
}
