/*
 * ByteReader over an InputStream. It reads unsigned bytes and big-endian 16-bit values, skips
 * bytes and fills arrays. It throws EndOfFileException when a single-byte read, or a fill, finds
 * the stream already ended.
 */
package app.decode;

import headers.ByteReader;
import headers.EndOfFileException;

import java.io.IOException;
import java.io.InputStream;

public final class StreamImageReader implements ByteReader {
    public final InputStream stream;

    public StreamImageReader(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public int readUInt16() throws IOException {
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public long skipBytes(long byteCount) throws IOException {
        // A negative count skips nothing and returns 0.
        if (byteCount < 0) {
            return 0L;
        }
        long remaining = byteCount;
        while (remaining > 0) {
            long skip = stream.skip(remaining);
            if (skip > 0) {
                remaining -= skip;
            } else if (stream.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return byteCount - remaining;
    }

    @Override
    public short readUInt8() throws IOException {
        int read = stream.read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfFileException();
    }

    @Override
    public int readBytes(int length, byte[] buffer) throws IOException {
        int offset = 0;
        int count = 0;
        while (offset < length && (count = stream.read(buffer, offset, length - offset)) != -1) {
            offset += count;
        }
        // A partial fill returns the bytes read, and length 0 returns 0. It throws only when the
        // stream was already at its end and length was positive.
        if (offset != 0 || count != -1) {
            return offset;
        }
        throw new EndOfFileException();
    }
}
