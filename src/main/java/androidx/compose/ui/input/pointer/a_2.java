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
}
