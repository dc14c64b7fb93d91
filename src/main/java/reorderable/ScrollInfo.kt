/*
 * Bundles the parameters of one scroll request; DEFAULT is a forward request with zero speed, zero
 * distance and a no-op callback.
 */
package reorderable

internal data class ScrollInfo
    (
    val direction: Direction,
    val speedMultiplier: Float,
    val maxScrollDistanceProvider: () -> Float,
    val onScroll: suspend () -> Unit,
    ) {
    companion object {
        val DEFAULT = ScrollInfo(
            direction = Direction.FORWARD,
            speedMultiplier = 0f,
            maxScrollDistanceProvider = { 0f },
            onScroll = {}
        )
    }
}
