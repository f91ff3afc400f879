/*
 * FrameLayout subclass whose setMediaContent and setImageScaleType accept arguments and change
 * nothing, so the view's content and scaling stay untouched.
 */
package app.ads.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public void setMediaContent(Object mediaContent) {
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
