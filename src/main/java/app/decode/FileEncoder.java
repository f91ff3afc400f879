package app.decode;

import java.io.File;

public interface FileEncoder {
    /**
     * Encodes data into file, with options steering the output.
     */
    boolean encode(Object data, File file, Options options);
}
