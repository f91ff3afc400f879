/*
 * Refreshes a RepeatArtActivity's output field from its accumulated repeatedText: the field's
 * editable text is cleared, then replaced with repeatedText. TextAppendRunnable posts it to the
 * main looper after building that text. Modes 0, 1, 2 and any other value all run the same steps,
 * so the mode passed in changes nothing.
 */
package app.listeners;

import app.databinding.RepeatBinding;

import com.prinerex.artkeyboard.art.RepeatArtActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetTextRunnable implements Runnable {
    public final int mode;
    public final RepeatArtActivity activity;

    public ResetTextRunnable(int mode, RepeatArtActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Touches views, so it belongs on the main thread, where TextAppendRunnable posts it. A null
     * binding fails the non-null check with a NullPointerException before any change is made.
     */
    @Override
    public final void run() {
        int mode = this.mode;
        RepeatArtActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "");
                RepeatBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                // Clearing first and then setting leaves the field holding exactly repeatedText,
                // whatever it showed before.
                binding.outputText.getText().clear();
                RepeatBinding outputBinding = activity.binding;
                Intrinsics.checkNotNull(outputBinding);
                // repeatedText is read when the runnable executes, so it reflects every append
                // made before this post ran.
                outputBinding.outputText.setText(activity.repeatedText);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "");
                RepeatBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.outputText.getText().clear();
                RepeatBinding outputBinding = activity.binding;
                Intrinsics.checkNotNull(outputBinding);
                outputBinding.outputText.setText(activity.repeatedText);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "");
                RepeatBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.outputText.getText().clear();
                RepeatBinding outputBinding = activity.binding;
                Intrinsics.checkNotNull(outputBinding);
                outputBinding.outputText.setText(activity.repeatedText);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "");
                RepeatBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.outputText.getText().clear();
                RepeatBinding outputBinding = activity.binding;
                Intrinsics.checkNotNull(outputBinding);
                outputBinding.outputText.setText(activity.repeatedText);
                return;
            }
        }
    }
}
