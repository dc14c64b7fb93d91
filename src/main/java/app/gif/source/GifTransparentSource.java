package app.gif.source;

import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.ForwardingSource;
import okio.Source;

/**
 * A source that wraps another GIF byte stream and rewrites the frame delay of every Graphic Control
 * Extension (21F904) whose delay is below 2 to a delay of 10.
 */
public final class GifTransparentSource extends ForwardingSource {

    /**
     * Holds bytes read ahead from the wrapped source, so the header search and the delay rewrite
     * both work on this buffer.
     */
    public final Buffer buffer = new Buffer();

    /**
     * The pattern that is searched for. Its first byte drives the quick scan.
     */
    public static final ByteString graphicControlPrefix = ByteString.decodeHex("0021F904");

    public GifTransparentSource(Source source) {
        super(source);
    }

    /**
     * Reads from the wrapped source until at least the given number of bytes is buffered.
     *
     * @param byteCount How many bytes must be buffered
     * @return {@code true} if at least {@code byteCount} bytes are buffered, {@code false} otherwise.
     */
    public boolean requireBuffered(long byteCount) throws IOException {
        // Enough bytes are already buffered, so nothing is read from the wrapped source.
        if (buffer.size() >= byteCount) {
            return true;
        } else {
            long n = byteCount - buffer.size();
            long numBytesRead = super.read(buffer, n);
            // A short read and end of stream (-1) both give false.
            return n == numBytesRead;
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // try to buffer as many bytes as requested
        requireBuffered(byteCount);
        // An empty buffer after the read attempt means the wrapped source is exhausted.
        if (buffer.size() != 0) {
            long bytesRead = 0;
            while (true) {
                // find the position of the next control block within the buffered data;
                // if there is none, the rest is written directly to the sink
                long idx = -1;
                do {
                    // Each miss resumes one byte later, so a first-byte match without the full
                    // prefix is skipped.
                    idx = buffer.indexOf(graphicControlPrefix.getByte(0), idx + 1, Long.MAX_VALUE);
                } while (idx != -1 && (!requireBuffered(graphicControlPrefix.size()) || !buffer.rangeEquals(idx, graphicControlPrefix)));
                if (idx == -1) {
                    break;
                } else {
                    // write all bytes up to and including the control block header
                    long numBytesRead = buffer.read(sink, idx + 4);
                    // Clamps -1 so an exhausted buffer never lowers the running total.
                    if (numBytesRead < 0) {
                        numBytesRead = 0;
                    }
                    bytesRead += numBytesRead;

                    // the buffer now starts with the packed fields byte, followed by the
                    // little-endian frame delay, the transparent color index and the block terminator;
                    // a delay below 2 is replaced with 10

                    if (requireBuffered(5) && buffer.getByte(4) == 0
                            && ((buffer.getByte(2) & 0xFF) << 8 | buffer.getByte(1) & 0xFF) < 2) {
                        // write a control block header with the new delay
                        sink.writeByte(buffer.getByte(0));
                        // Delay 10 in little-endian order: low byte 0x0a, then high byte 0.
                        sink.writeByte(0x0a);
                        sink.writeByte(0);

                        // drop the packed fields byte and the original delay from the buffer
                        buffer.skip(3);
                    }
                }
            }
            if (bytesRead < byteCount) {
                long numBytesRead = buffer.read(sink, byteCount - bytesRead);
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
