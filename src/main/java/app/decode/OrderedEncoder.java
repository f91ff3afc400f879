/*
 * A FileEncoder that also reports an order number computed from the given Options.
 */
package app.decode;

import com.bumptech.glide.load.Options;

public interface OrderedEncoder extends FileEncoder {

  int getOrder(Options options);
}
