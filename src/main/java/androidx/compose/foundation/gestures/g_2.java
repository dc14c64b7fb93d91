package androidx.compose.foundation.gestures;

/**
 * Small steps of the app's toString and hashCode methods.
 */
public final class g_2 {
    private g_2() {
    }

    // A new builder holding start.
    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }

    // One step of a data class's hash: (hash of value + hash so far) * factor.
    public static int d(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    // One step of a data class's hash: (hash so far + hash of value) * factor.
    public static int b(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    // The builder with value and end appended, as a string.
    public static String s(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    // A spacer the given number of dp wide, after the modifier.
    public static void w(int widthDp, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(app.bridge.SizeKt.width_3ABfNKs(modifier, app.bridge.Dp.constructor_impl(widthDp)), composer, changed);
    }

    // Runs a composable content with the given change flags; true while a trace is in progress.
    public static boolean A(androidx.compose.runtime.Composer composer, int changed, kotlin.jvm.functions.Function2 content) {
        content.invoke(composer, changed);
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    // Closes the two open layout nodes (a row and the column around it); true while a trace is in progress.
    public static boolean z(androidx.compose.runtime.Composer composer) {
        composer.endNode();
        composer.endNode();
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }
}
