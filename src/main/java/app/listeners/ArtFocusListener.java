/*
 * Focus listener that, in mode 0, casts its target to RepeatArtActivity and clears that screen's
 * output text when the view gains focus. Losing focus, or any other mode, does nothing.
 */
package app.listeners;

import android.view.View;

import app.databinding.RepeatBinding;

import com.prinerex.artkeyboard.art.RepeatArtActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ArtFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public ArtFocusListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // A target of any other type throws ClassCastException here, and a null binding
                // fails the non-null check.
                RepeatArtActivity repeatArtActivity = (RepeatArtActivity) target;
                Intrinsics.checkNotNullParameter(repeatArtActivity, "");
                if (hasFocus) {
                    RepeatBinding repeatBinding = repeatArtActivity.binding;
                    Intrinsics.checkNotNull(repeatBinding);
                    repeatBinding.outputText.setText(null);
                    return;
                }
                return;
        }
    }
}
