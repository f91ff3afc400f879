package ads;

import android.view.View;
import android.widget.FrameLayout;

import y5.AdListener;
import y5.j_2;

/**
 * Banner listener picked by kind. kind 0: a loaded banner is shown in its container; a failed
 * load hides the container.
 */
public final class BannerAdListener extends AdListener {
    public final FrameLayout container;
    public final j_2 adView;
    public final int kind;

    public BannerAdListener(FrameLayout container, j_2 adView, int kind) {
        this.container = container;
        this.adView = adView;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            default:
                container.removeAllViews();
                container.addView(adView);
                container.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(y5.m_2 loadAdError) {
        switch (kind) {
            default:
                container.setVisibility(View.GONE);
                break;
        }
    }
}
