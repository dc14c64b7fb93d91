package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers as called from Java and from the app's switch lambdas. */
public class ListUtils {
    protected ListUtils() {
    }

    /** {@code first()}: throws NoSuchElementException on an empty list. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** A copy of the collection as a new ArrayList, so the original may change while it is read. */
    public static ArrayList toList(Collection items) {
        return new ArrayList(items);
    }
}
