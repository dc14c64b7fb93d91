package sorting

/**
 * Written from its one caller, SortKeyComparator kind 13: an entry placed by its sort order,
 * smallest first.
 */
interface SortableEntry {
    val sortOrder: Int
}
