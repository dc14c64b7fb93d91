/*
 * Pairs a reorderable item's key with its ShopHost and an optional CategoryTotal.
 */
package reorderable

internal class ReorderableItem(val state: ShopHost, val key: Any, val total: CategoryTotal?)
