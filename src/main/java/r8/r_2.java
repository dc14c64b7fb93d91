package r8;

import kotlin.collections.CollectionsKt;

/** Kotlin's iterable size helper under its short name. */
public final class r_2 {
    private r_2() {
    }

    /** {@code collectionSizeOrDefault}: the size of a collection, else the default. */
    public static int d0(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
