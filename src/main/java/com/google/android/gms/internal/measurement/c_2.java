package com.google.android.gms.internal.measurement;

/**
 * The app's own view binding under this package (not a measurement class): DiyKeyboardActivity's
 * text panel. b the panel, c the text colour list, d the font style list.
 */
public final class c_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public c_2(Object b, Object c, Object d, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
