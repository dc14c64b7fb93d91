package transforms

/**
 * Maps a point to another, packed as VectorPacking packs it.
 */
fun interface VectorTransform {
    fun transform(x: Float, y: Float): Long
}
