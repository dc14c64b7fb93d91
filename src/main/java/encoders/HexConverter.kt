package encoders

import org.bouncycastle.util.encoders.Hex

/**
 * BouncyCastle's Hex with the argument order the files use.
 */
object HexConverter {
    val encoder = Decoder

    /** The first [length] bytes of [data] as hex digit bytes. */
    fun encode(length: Int, data: ByteArray): ByteArray = Hex.encode(data, 0, length)

    object Decoder {
        /** The bytes of [length] hex digits of [text] from [offset]; anything else throws. */
        fun decode(offset: Int, length: Int, text: String): ByteArray = Hex.decodeStrict(text, offset, length)
    }
}
