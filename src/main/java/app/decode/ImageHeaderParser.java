/*
 * Contract for reading an image's type and orientation from either an InputStream or a ByteBuffer.
 * The orientation methods also take a ResourceLoader, and every method may throw IOException.
 */
package app.decode;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import pools.ResourceLoader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType getType(InputStream stream) throws IOException;

    ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;

    int getOrientationFromBuffer(ByteBuffer buffer, ResourceLoader loader) throws IOException;

    int getOrientation(InputStream stream, ResourceLoader loader) throws IOException;
}
