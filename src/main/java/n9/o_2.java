package n9;

import kotlin.text.StringsKt;

/** Kotlin's text helpers under one short name. */
public final class o_2 {
    private o_2() {
    }

    /** {@code isBlank()}: empty or whitespace only. */
    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** {@code text.contains(other, ignoreCase)}. */
    public static boolean b0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** {@code text.take(n)}: the first n characters. */
    public static String H0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
