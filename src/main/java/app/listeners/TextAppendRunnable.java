/*
 * Builds repeated text for a RepeatArtActivity and hands the display step to the main thread. The
 * loop appends the current input field text plus a separator to activity.repeatedText count times,
 * then posts a ResetTextRunnable that writes repeatedText into the output field. Appending
 * continues from whatever repeatedText already holds.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import app.databinding.RepeatBinding;

import com.prinerex.artkeyboard.art.RepeatArtActivity;

import kotlin.jvm.internal.Intrinsics;

/** Appends the input text the given number of times, then posts the display update to the main thread. */
public final class TextAppendRunnable implements Runnable {
    public final int count;
    /**
     * Modes 0 and 1 add a space and newline after each copy, while 2 and any other value add a
     * space and comma. The ResetTextRunnable mode posted differs per branch, but all its modes act
     * the same.
     */
    public final int mode;
    public final RepeatArtActivity activity;

    public TextAppendRunnable(int count, RepeatArtActivity activity, int mode) {
        this.mode = mode;
        this.count = count;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int count = this.count;
        RepeatArtActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "");
                // A Handler on the main looper lets this run on any thread while the view update
                // still happens on the main one.
                Handler handler = new Handler(Looper.getMainLooper());
                for (int n = 0; n < count; n++) {
                    String text = activity.repeatedText;
                    RepeatBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    // inputText is read again on every pass. Example: repeatedText "x", input
                    // "hi", count 2, mode 0: "x" becomes "xhi \n", then "xhi \nhi \n".
                    activity.repeatedText = text + ((Object) binding.inputText.getText()) + " \n";
                }
                // With a count of zero or less the loop is skipped and the reset is still posted,
                // redisplaying the unchanged text.
                handler.post(new ResetTextRunnable(3, activity));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "");
                Handler handler = new Handler(Looper.getMainLooper());
                for (int n = 0; n < count; n++) {
                    String text = activity.repeatedText;
                    RepeatBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    activity.repeatedText = text + ((Object) binding.inputText.getText()) + " \n";
                }
                handler.post(new ResetTextRunnable(1, activity));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "");
                Handler handler = new Handler(Looper.getMainLooper());
                for (int n = 0; n < count; n++) {
                    String text = activity.repeatedText;
                    RepeatBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    // Mode 2 example: input "hi" with count 2 appends "hi ,hi ," to the existing
                    // text.
                    activity.repeatedText = text + ((Object) binding.inputText.getText()) + " ,";
                }
                handler.post(new ResetTextRunnable(0, activity));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "");
                Handler handler = new Handler(Looper.getMainLooper());
                for (int n = 0; n < count; n++) {
                    String text = activity.repeatedText;
                    RepeatBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    activity.repeatedText = text + ((Object) binding.inputText.getText()) + " ,";
                }
                handler.post(new ResetTextRunnable(2, activity));
                return;
            }
        }
    }
}
