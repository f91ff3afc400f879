package com.google.android.gms.internal.ads;

/**
 * The app's own view binding under this package (not an ads class): DiyKeyboardActivity's keys
 * panel. b the panel, c the key colour list, d the radius bar, e the opacity bar.
 */
public final class Zc {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public Zc(Object b, Object c, Object d, Object e, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
