/*
 * RelativeLayout subclass that adds only a context constructor and no behavior.
 */
package app.ads.views;

import android.content.Context;
import android.widget.RelativeLayout;

public final class NativeAdLayout extends RelativeLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }
}
