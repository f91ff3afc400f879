package com.google.android.gms.internal.ads;

/**
 * The app's own view binding under this package (not an ads class): DiyKeyboardActivity's layout.
 * a and q the root; c the apply button; d, e, f the background tab's label, icon and row; g the
 * text tab's row; h its label; i, j, k the keys tab's icon, row and label; l the background panel
 * (views.SectionBinding); m the text panel (fonts.KeyboardSectionBinding); n the keys panel (layout.BgLayoutBinding); o the text
 * tab's icon; p the preview keyboard (databinding.KeyboardLayoutBinding).
 */
public final class Rj {
    public final Object a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;

    public Rj(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
