package y5;

import android.content.Context;
import android.widget.FrameLayout;

// Stands in for the Google Mobile Ads AdView (a banner). b(request) = loadAd: the stand-in has no
// ads, so every load reports NO_FILL to the listener.
public final class j_2 extends FrameLayout {
    public String adUnitId;
    public h_2 adSize;
    public AdListener adListener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void b(g_2 request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(m_2.noFill());
        }
    }
}
