package r8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under one short name. */
public final class q_2 {
    private q_2() {
    }

    /** {@code first()}: throws on an empty iterable. */
    public static Object z0(Iterable items) {
        return CollectionsKt.first(items);
    }

    /** {@code firstOrNull()}. */
    public static Object A0(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** {@code toList()}. */
    public static List N0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** {@code toMutableList()} of a collection: a new ArrayList. */
    public static ArrayList Z0(Collection items) {
        return new ArrayList(items);
    }

    /** {@code toSet()}. */
    public static Set b1(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
