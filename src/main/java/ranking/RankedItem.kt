package ranking

/**
 * Written from its one caller, SortKeyComparator's last kind: an item placed by its rank,
 * smallest first.
 */
interface RankedItem {
    val rank: Int
}
