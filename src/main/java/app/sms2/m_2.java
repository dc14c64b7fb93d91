package app.sms2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection builders under their short name.
 */
public final class m_2 {
    /** listOf(vararg elements): a read-only list of the elements in order. */
    public static List O(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
