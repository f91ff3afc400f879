/*
 * Contract for decoders: handles checks a source under Options, and decode turns it into a
 * FontResultCallback at a target width and height.
 */
package app.decode;

import java.io.IOException;

import engine.FontResultCallback;

public interface ResourceDecoder {
    FontResultCallback decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
