package androidx.compose.ui.input.pointer;

/** String building steps under one short name, as app.graphics.LinearGradientSpec calls them. */
public final class a_2 {
    private a_2() {
    }

    /** Appends the two strings to the builder and returns its text. */
    public static String h(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The number followed by the text, e.g. 3 and " active" give "3 active". */
    public static String e(int value, String text) {
        return value + text;
    }
}
