package strings

import org.bouncycastle.util.Strings

/**
 * BouncyCastle's Strings: bytes to text and the locale-free lower case.
 */
object TextCodec {
    fun encode(bytes: ByteArray): String = Strings.fromByteArray(bytes)

    fun decode(text: String): String = Strings.toLowerCase(text)
}
