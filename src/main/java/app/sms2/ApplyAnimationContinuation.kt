package app.sms2

/**
 * The two lower-case hex digits of every byte value: the high digit in bits 8 to 15, the low one
 * in bits 0 to 7.
 */
object ApplyAnimationContinuation {
    @JvmField
    val table = IntArray(256) { (HEX_DIGITS[it shr 4].code shl 8) or HEX_DIGITS[it and 15].code }
}

private const val HEX_DIGITS = "0123456789abcdef"
