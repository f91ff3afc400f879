/*
 * Abstract image with a drawable, scale and Uri; width and height report -1 unless a subclass
 * overrides them.
 */
package app.ads.views;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAdImage {

    public abstract Drawable getDrawable();

    public abstract double getScale();

    public abstract Uri getUri();

    public int getHeight() {
        return -1;
    }

    public int getWidth() {
        return -1;
    }
}
