package app.listeners;

import android.view.View;

import app.databinding.RepeatBinding;

import com.prinerex.artkeyboard.art.RepeatArtActivity;

import kotlin.jvm.internal.Intrinsics;
import o8.c_2;
import o8.j_2;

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
                RepeatArtActivity repeatArtActivity = (RepeatArtActivity) target;
                Intrinsics.checkNotNullParameter(repeatArtActivity, "");
                if (hasFocus) {
                    RepeatBinding repeatBinding = repeatArtActivity.binding;
                    Intrinsics.checkNotNull(repeatBinding);
                    repeatBinding.outputText.setText(null);
                    return;
                }
                return;
            case 1:
                c_2 itemController = (c_2) target;
                itemController.t(itemController.u());
                return;
            default:
                j_2 editorController = (j_2) target;
                editorController.l = hasFocus;
                editorController.q();
                if (!hasFocus) {
                    editorController.t(false);
                    editorController.m = false;
                    return;
                }
                return;
        }
    }
}
