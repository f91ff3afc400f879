package com.applovin.mediation.nativeAds;

import android.view.View;

import com.prinerex.artkeyboard.TestThemeActivity;

/**
 * The app's own click listener (its package only looks like AppLovin's). kind 2: the back
 * button of TestThemeActivity goes back as the system back key does.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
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
