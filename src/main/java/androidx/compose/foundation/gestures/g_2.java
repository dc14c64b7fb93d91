package androidx.compose.foundation.gestures;

/**
 * A new StringBuilder holding the given start, as the files call it.
 */
public final class g_2 {
    private g_2() {
    }

    public static StringBuilder u(String start) {
        return new StringBuilder(start);
    }
}
