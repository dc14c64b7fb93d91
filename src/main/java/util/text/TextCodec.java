package util.text;

import org.bouncycastle.util.Strings;

/**
 * Normalizes names for case-free lookups.
 */
public final class TextCodec {
    private TextCodec() {
    }

    /** The name in upper case (locale-independent). */
    public static String normalize(String name) {
        return Strings.toUpperCase(name);
    }
}
