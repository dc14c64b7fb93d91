package geometry

/**
 * Two floats in one Long: x in the high 32 bits and y in the low 32 bits, as raw float bits.
 */
object VectorPacking {
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
