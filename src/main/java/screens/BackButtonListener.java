package screens;

import android.view.View;

import com.prinerex.artkeyboard.TestThemeActivity;

/**
 * The back button of TestThemeActivity (kind 2): goes back as the system back key does.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ((TestThemeActivity) target).onBackPressed();
                break;
        }
    }
}
