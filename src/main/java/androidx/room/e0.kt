package androidx.room

import java.io.EOFException

/**
 * Written from its calls in app/accounts/CharStringParser.kt: a reader over a byte array. [b] is
 * the read position and [c] the bytes; [o] reads one unsigned byte and [p] two as a big-endian
 * unsigned 16-bit value, each throwing EOFException past the end. [kind] is the reader kind the
 * parser passes (7); this reader has only the byte-array kind.
 */
class e0(bytes: ByteArray, @Suppress("unused") val kind: Int) {
    @JvmField var b: Int = 0
    @JvmField var c: Any? = bytes

    @Throws(EOFException::class)
    fun o(): Int {
        val bytes = c as ByteArray
        if (b >= bytes.size) throw EOFException()
        return bytes[b++].toInt() and 0xFF
    }

    @Throws(EOFException::class)
    fun p(): Int = (o() shl 8) or o()
}
