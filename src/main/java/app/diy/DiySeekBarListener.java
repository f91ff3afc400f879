/*
 * A seek-bar listener writes the progress value into one DiyKeyboardFragment field, then reapplies
 * the key style from the fragment's corner radius, opacity and key color. The mode given at
 * construction picks the field: 0 sets opacity, and any other value sets cornerRadius. Touch start
 * and stop only check that the seek bar is non-null. fromUser is ignored, so changes made in code
 * also restyle the keys.
 */
package app.diy;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import com.prinerex.artkeyboard.ui.custom.DiyKeyboardFragment;

public final class DiySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final DiyKeyboardFragment fragment;
    public final int mode;

    public DiySeekBarListener(DiyKeyboardFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // e.g. mode 0 with progress 40 sets opacity to 40, then calls applyKeyStyle(cornerRadius,
        // 40, keyColor).
        switch (this.mode) {
            case 0:
                // Throws NullPointerException naming "seekBar" on a null bar, before any field
                // changes.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                fragment.opacity = progress;
                fragment.applyKeyStyle(fragment.cornerRadius, progress, fragment.keyColor);
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The field is written first, so the call that reads it back gets the new radius.
                fragment.cornerRadius = progress;
                fragment.applyKeyStyle(fragment.cornerRadius, fragment.opacity, fragment.keyColor);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                break;
        }
    }
}
