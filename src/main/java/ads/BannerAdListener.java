/*
 * Puts a banner ad into its container once the ad loads and hides the container when loading
 * fails. kind is stored, but every kind takes the same path.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner listener picked by kind. kind 0: a loaded banner is shown in its container; a failed
 * load hides the container.
 */
public final class BannerAdListener extends AdListener {
    public final FrameLayout container;
    public final AdView adView;
    public final int kind;

    public BannerAdListener(FrameLayout container, AdView adView, int kind) {
        this.container = container;
        this.adView = adView;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            default:
                // Clearing first removes any earlier child, including this adView if it was
                // already added, because adding a view that still has a parent throws.
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            default:
                container.setVisibility(View.GONE);
                break;
        }
    }
}
