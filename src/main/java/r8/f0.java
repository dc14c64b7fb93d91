package r8;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's set operators under one short name. */
public final class f0 {
    private f0() {
    }

    /** {@code set + element}. */
    public static Set Q(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** {@code set + elements}. */
    public static Set S(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** {@code set - element}. */
    public static Set T(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
