package collectionutils;

/** The same list helpers as {@link app.collections.ListUtils}, under this package. */
public final class ListUtils extends app.collections.ListUtils {
    private ListUtils() {
    }
}
