package h9;

import app.gif.source.GifTransparentSource;
import coil3.decode.ImageSource;
import coil3.decode.ImageSourceKt;
import java.io.IOException;
import kotlin.math.MathKt;
import okio.ByteString;
import okio.Okio;

/** Kotlin's math helpers, and the image decode's source wrapper, under one short name. */
public final class a_2 {
    private a_2() {
    }

    /** {@code roundToInt()}: nearest int, ties up; throws IllegalArgumentException for NaN. */
    public static int o0(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * The source of an animated image decode: a GIF, when {@code rewriteFrameDelay} is set, is
     * read through {@link GifTransparentSource}, which raises its too short frame delays; any
     * other source is returned as it is.
     */
    public static ImageSource e0(ImageSource source, boolean rewriteFrameDelay) throws IOException {
        if (rewriteFrameDelay && (source.source().rangeEquals(0, ByteString.encodeUtf8("GIF87a"))
                || source.source().rangeEquals(0, ByteString.encodeUtf8("GIF89a")))) {
            return ImageSourceKt.ImageSource(Okio.buffer(new GifTransparentSource(source.source())), source.getFileSystem(), null);
        }
        return source;
    }
}
