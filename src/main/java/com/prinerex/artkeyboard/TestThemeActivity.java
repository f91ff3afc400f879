/*
 * Shows a test screen with a focused text input, one ad placement and a back button. onCreate
 * picks a banner or a native ad from AdPrefs, or hides the native template when ads are off. Back
 * presses call AdHelper.showInterstitial in place of the default back handling.
 */
package com.prinerex.artkeyboard;

import ads.BannerAdListener;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import callbacks.ResultCallback;

import screens.BackButtonListener;
import com.prinerex.artkeyboard.ad.TemplateView;
import com.fontart.stylishtext.stylishchat.fontstyle.keyboard.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import app.work.AdPrefs;

import helpers.AdHelper;

import androidx.appcompat.app.AppCompatActivity;

import premium.AdBlocker;

import kotlin.jvm.internal.Intrinsics;

public final class TestThemeActivity extends AppCompatActivity {
    public FrameLayout adContainer;
    public TemplateView templateView;

    /**
     * Static bridge that lets a callback holding the activity run the default back handling, which
     * onBackPressed itself replaces.
     */
    public static void callSuperBackPressed(TestThemeActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        AdHelper.showInterstitial(this, new ResultCallback(this, 6));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_theme);
        EditText editText = (EditText) findViewById(R.id.et_input);
        if (editText != null) {
            // Focus goes to the input as soon as the layout is set.
            editText.requestFocus();
        }
        this.adContainer = (FrameLayout) findViewById(R.id.idAdContainer);
        this.templateView = (TemplateView) findViewById(R.id.idTemplate);
        // With ads disabled, only the native template is hidden, and the banner container is left
        // as laid out.
        if (AdPrefs.getInstance(this).adsEnabled) {
            if (AdPrefs.getInstance(this).useBanner) {
                FrameLayout frameLayout = this.adContainer;
                // A null or empty unit ID, or blocked ads, hides the container instead of sending
                // a request.
                if (AdPrefs.getInstance(this).bannerAdUnitId == null || AdPrefs.getInstance(this).bannerAdUnitId.isEmpty() || AdBlocker.shouldBlockAds(this)) {
                    frameLayout.setVisibility(View.GONE);
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AdView adView = new AdView(this);
                    adView.setAdUnitId(AdPrefs.getInstance(this).bannerAdUnitId);
                    Display defaultDisplay = getWindowManager().getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    // adaptive banner sized to the screen width in dp
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density)));
                    adView.setAdListener(new BannerAdListener(frameLayout, adView, 0));
                    adView.loadAd(adRequest);
                }
            } else {
                AdHelper.showNativeAd(this, this.templateView);
            }
        } else {
            TemplateView templateView = this.templateView;
            if (templateView != null) {
                templateView.setVisibility(View.GONE);
            }
        }
        // AdHelper.initAds runs after the ad choice on every create, whichever branch was taken.
        AdHelper.initAds(this);
        ((MaterialButton) findViewById(R.id.idBack)).setOnClickListener(new BackButtonListener(this, 2));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
