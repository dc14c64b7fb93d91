package app.gif.source;

import ya.g_2;
import ya.i_2;
import ya.j_2;
import ya.n_2;

/**
 * A source that wraps another GIF byte stream and rewrites the frame delay of every Graphic Control
 * Extension (21F904) whose delay is below 2 to a delay of 10.
 */
public final class GifTransparentSource extends n_2 {

    /**
     * Holds bytes read ahead from the wrapped source, so the header search and the delay rewrite
     * both work on this buffer.
     */
    public final g_2 buffer = new g_2();

    /**
     * The pattern that is searched for. Its first byte drives the quick scan.
     */
    public static final j_2 graphicControlPrefix = t.b_2.i("0021F904");

    public GifTransparentSource(i_2 source) {
        super(source);
    }

    /**
     * Reads from the wrapped source until at least the given number of bytes is buffered.
     *
     * @param byteCount How many bytes must be buffered
     * @return {@code true} if at least {@code byteCount} bytes are buffered, {@code false} otherwise.
     */
    public boolean requireBuffered(long byteCount) {
        // Enough bytes are already buffered, so nothing is read from the wrapped source.
        if (buffer.h >= byteCount) {
            return true;
        } else {
            long n = byteCount - buffer.h;
            long numBytesRead = super.Z(buffer, n);
            // A short read and end of stream (-1) both give false.
            return n == numBytesRead;
        }
    }

    @Override
    public long Z(g_2 sink, long byteCount) {
        // try to buffer as many bytes as requested
        requireBuffered(byteCount);
        // An empty buffer after the read attempt means the wrapped source is exhausted.
        if (buffer.h != 0) {
            long bytesRead = 0;
            while (true) {
                // find the position of the next control block within the buffered data;
                // if there is none, the rest is written directly to the sink
                long idx = -1;
                do {
                    // Each miss resumes one byte later, so a first-byte match without the full
                    // prefix is skipped.
                    idx = buffer.K(graphicControlPrefix.b[0], idx + 1, Long.MAX_VALUE);
                } while (idx != -1 && (!requireBuffered(graphicControlPrefix.b.length) || !buffer.s(idx, graphicControlPrefix)));
                if (idx == -1) {
                    break;
                } else {
                    // write all bytes up to and including the control block header
                    long numBytesRead = buffer.Z(sink, idx + 4);
                    // Clamps -1 so an exhausted buffer never lowers the running total.
                    if (numBytesRead < 0) {
                        numBytesRead = 0;
                    }
                    bytesRead += numBytesRead;

                    // the buffer now starts with the packed fields byte, followed by the
                    // little-endian frame delay, the transparent color index and the block terminator;
                    // a delay below 2 is replaced with 10

                    if (requireBuffered(5) && buffer.u(4) == 0
                            && ((buffer.u(2) & 0xFF) << 8 | buffer.u(1) & 0xFF) < 2) {
                        // write a control block header with the new delay
                        sink.u0(buffer.u(0));
                        // Delay 10 in little-endian order: low byte 0x0a, then high byte 0.
                        sink.u0(0x0a);
                        sink.u0(0);

                        // drop the packed fields byte and the original delay from the buffer
                        buffer.skip(3);
                    }
                }
            }
            if (bytesRead < byteCount) {
                long numBytesRead = buffer.Z(sink, byteCount - bytesRead);
                if (numBytesRead < 0) {
                    numBytesRead = 0;
                }
                bytesRead += numBytesRead;
            }
            // When nothing was written, the caller gets end of stream.
            if (bytesRead == 0) {
                return -1;
            }
            return bytesRead;
        }
        return byteCount == 0 ? 0 : -1;
    }
}
