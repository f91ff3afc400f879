package y5;

import android.content.Context;

// Stands in for the Google Mobile Ads AdSize: k the standard 320x50 banner, a(context, width) the
// anchored adaptive banner for a width in dp.
public final class h_2 {
    public static final h_2 k = new h_2(320, 50);
    public final int width;
    public final int height;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static h_2 a(Context context, int width) {
        return new h_2(width, 50);
    }
}
