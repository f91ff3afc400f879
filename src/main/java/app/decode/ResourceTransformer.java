/*
 * A Key that transforms a FontResultCallback resource to a given width and height, using an f_2
 * context.
 */
package app.decode;

import com.bumptech.glide.f_2;

import engine.FontResultCallback;

public interface ResourceTransformer extends Key {
    FontResultCallback transform(f_2 context, FontResultCallback resource, int width, int height);
}
