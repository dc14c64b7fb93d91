package sorting

/**
 * Written from its one caller, SortKeyComparator kind 12: an item placed by its sort order,
 * smallest first.
 */
interface SortableItem {
    val sortOrder: Int
}
