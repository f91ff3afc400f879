package app.cache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Reads CR/LF or LF terminated lines from a stream. Only a charset equal to
 * CacheCharsets.defaultCharset is accepted.
 */
public final class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;

    /*
     * Buffered data is stored in {@code buf}. As long as no exception occurs, 0 <= pos <= end
     * and the data in the range [pos, end) is buffered for reading. At end of input, if there is
     * an unterminated line, we set end == -1, otherwise end == pos. If the underlying
     * {@code InputStream} throws an {@code IOException}, end may remain as either pos or -1.
     */
    public byte[] buf;
    public int pos;
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            // A null charset ends here with a NullPointerException.
            throw null;
        }
        if (!charset.equals(CacheCharsets.defaultCharset)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = in;
        this.charset = charset;
        this.buf = new byte[8192]; // may throw OOME, need to close stream?
    }

    /**
     * Reads the next line. A line is terminated by a newline
     * or by a carriage return followed by a newline. The line terminators
     * are not included in the returned string.
     * Before calling this method, the stream must have been opened.
     *
     * @return the next line from the input
     * @throws IOException for underlying {@code InputStream} errors or end of stream
     */
    public String readLine() throws IOException {
        // Locking on the stream keeps readLine and close from changing buf, pos and end at the
        // same time.
        synchronized (stream) {
            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let the read
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // The >= test also covers end == -1, left by an earlier failed read.
            if (pos >= end) {
                int result = stream.read(buf, 0, buf.length);
                if (result == -1) {
                    // End of stream is an exception, never a null return.
                    throw new EOFException();
                }
                pos = 0;
                end = result;
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A CR is dropped only when it sits inside the current chunk. The i != pos
                    // test keeps the index from going before pos.
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }
                /*
                 * Let's anticipate up to 80 characters on top of those already read.
                 */
            ByteArrayBuilder out = new ByteArrayBuilder(this, end - pos + 80);
            loop:
            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case the read throws EOFException or IOException.
                end = -1;
                int result = stream.read(buf, 0, buf.length);
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = result;
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        // Moving past the LF makes the next call start at the following line.
                        pos = i + 1;
                        break loop;
                    }
                }
            }
            return out.toString();
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (stream) {
            if (buf != null) {
                // Clearing buf first makes a second close do nothing and makes later readLine
                // calls throw IOException.
                buf = null;
                stream.close();
            }
        }
    }
}
