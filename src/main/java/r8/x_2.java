package r8;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's {@code EmptyList} under its short name: callers read the one instance as {@code x_2.b}. */
public final class x_2 {
    public static final List b = CollectionsKt.emptyList();

    private x_2() {
    }
}
