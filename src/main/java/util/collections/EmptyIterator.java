package util.collections;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty iterator: callers read it as {@code EmptyIterator.INSTANCE}. */
public final class EmptyIterator {
    public static final Iterator INSTANCE = CollectionsKt.emptyList().iterator();

    private EmptyIterator() {
    }
}
