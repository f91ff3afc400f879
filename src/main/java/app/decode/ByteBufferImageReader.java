/*
 * Reads unsigned bytes, big-endian 16-bit values and byte runs from a ByteBuffer, advancing its
 * position. readUInt16 combines two readUInt8 calls, high byte first. A single-byte read past the
 * end throws EndOfFileException, while skipBytes and readBytes clamp to what remains. c rewinds
 * and returns the same buffer.
 */
package app.decode;

import com.bumptech.glide.load.data.g_2;

import headers.ByteReader;
import headers.EndOfFileException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferImageReader implements ByteReader, g_2 {
    public final ByteBuffer buffer;

    public ByteBufferImageReader(ByteBuffer it) {
        this.buffer = it;
        // The order is set on the caller's buffer itself, so it stays big-endian afterwards. The
        // single-byte reads here do not depend on it.
        it.order(ByteOrder.BIG_ENDIAN);
    }

    // The int argument only selects this constructor; the byte order is left unchanged.
    public ByteBufferImageReader(ByteBuffer it, int variant) {
        this.buffer = it;
    }

    @Override
    public void b() {
    }

    @Override
    public int readUInt16() throws EndOfFileException {
        // Java evaluates the left call first, so the first byte lands high. Example: bytes 0x12
        // then 0x34 give 0x1234.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public Object c() {
        // Rewinds to position 0 and returns the same buffer object, so later reads through this
        // reader start over from the beginning.
        ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public long skipBytes(long byteCount) {
        // Example: with 10 bytes left and byteCount 25, the position moves by 10 and 10 is
        // returned.
        int min = (int) Math.min(this.buffer.remaining(), byteCount);
        ((Buffer) this.buffer).position(this.buffer.position() + min);
        return (long) min;
    }

    @Override
    public int readBytes(int length, byte[] target) {
        int min = Math.min(length, this.buffer.remaining());
        // Returns -1 both when the buffer is exhausted and when length is 0.
        if (min == 0) {
            return -1;
        }
        this.buffer.get(target, 0, min);
        return min;
    }

    @Override
    public short readUInt8() throws EndOfFileException {
        if (this.buffer.remaining() >= 1) {
            return (short) (this.buffer.get() & 0xff);
        }
        throw new EndOfFileException();
    }
}
