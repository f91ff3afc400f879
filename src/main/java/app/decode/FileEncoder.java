/*
 * Contract for writing a data object to a file under the given Options, returning whether it
 * succeeded.
 */
package app.decode;

import java.io.File;

import com.bumptech.glide.load.Options;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
