package app.sms2;

import kotlin.text.StringsKt;

/** Kotlin's text helpers as the app calls them. */
public final class StringUtils {
    private StringUtils() {
    }

    /** {@code isBlank()}: empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** {@code text.contains(part, ignoreCase)}. */
    public static boolean textMatches(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** {@code text.take(n)}: at most the first n characters. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }
}
