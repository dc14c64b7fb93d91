/*
 * Gathers standalone helpers: escaping and canonicalizing X.500 RDN values, parsing attribute
 * text, arithmetic on 2D float vectors packed into a Long, unsigned Long conversions, progression
 * bounds, lifecycle and coroutine glue, reflective ViewModel creation and a keyword test on
 * message text. The vector helpers read the X and Y floats through vectorX and vectorY, which use
 * the high and low 32 bits, and build their results with VectorPacking.pack. decodeRdnName starts
 * from the escaped text that encodeRdnValue produces, and parseAttribute trims its fields with
 * skipSpaces and skipTrailingSpaces. The only state kept between calls is the cache that
 * getOrCreateDbCache stores on its ContentTypeMatcher.
 */
package app.sms2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import asn1.Asn1ParsingException
import com.mirelio.drarino.R
import dbref.ContentTypeMatcher
import dispatch.WrappedException
import encoders.HexConverter
import geometry.VectorPacking
import io.ktor.util.reflect.TypeInfo
import java.io.IOException
import java.lang.reflect.Modifier
import java.util.Hashtable
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import nist.NistObjectIds
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.ASN1String
import org.bouncycastle.asn1.ASN1UniversalString
import rdn.RdnConsumer
import sqlitewrap.DatabaseCache
import startobserver.LifecycleStartObserver
import strings.TextCodec
import transforms.VectorTransform
import x500.AttributeTypeAndValue

const val flagA: Int = 0

const val flagB: Int = 0

const val flagC: Int = 0

const val flagD: Int = 0

/**
 * Returns the first index at or after start whose character is not whitespace, or end if there is
 * none.
 */
fun skipSpaces(start: Int, end: Int, s: String): Int {
    var i = start

    while (i < end && s[i].isWhitespace()) i++

    return i
}

/**
 * Converts [x], read as an unsigned value, to a Double.
 */
fun longToUnitDouble(x: Long): Double {
    // Shifting the value right by 11 without sign gives a non-negative number, so a negative x is
    // still read as unsigned. For example, -1 yields (2^53 - 1) * 2048 + 2047, which is about
    // 2^64.
    return (x ushr 11).toDouble() * 2048 + (x and 2047L)
}

/**
 * Formats [x], read as an unsigned value, in the given [radix].
 */
fun unsignedLongToString(radix: Int, x: Long): String {
    if (x >= 0) return x.toString(radix)
    // For a negative x, halving it without sign, dividing, then doubling estimates the unsigned
    // quotient. The remainder then falls in [0, 2 * radix), and one correction step brings it
    // below radix. For example, -1 in radix 10 gives d = 1844674407370955160 and rem 15, which
    // corrects to ...161 and 5.
    var d = ((x ushr 1) / radix.toLong()).shl(1)
    var rem = x - d * radix
    if (rem >= radix) {
        rem -= radix
        d += 1
    }
    // rem is below radix here, so it adds exactly one digit.
    return d.toString(radix) + rem.toString(radix)
}

/**
 * Always throws. If index is outside message, the lookup fails first with an index exception.
 */
fun throwExpectedChar(index: Int, message: String, expected: String) {
    throw IllegalArgumentException("Expected $expected at index $index, but was '${message[index]}'")
}

/**
 * Return the value of an RDN as a string, escaped for use in a name.
 * Values that are not strings are written as '#' followed by their hex encoding.
 *
 * @param value the ASN1Encodable of interest.
 * @return a printable representation of its value.
 */
fun encodeRdnValue(value: ASN1Encodable): String {
    val buf = StringBuffer()

    // ASN1UniversalString is excluded on purpose, so its values take the hex branch.
    if (value is ASN1String && value !is ASN1UniversalString) {
        val str = value.getString()
        if (str.length > 0 && str[0] == '#') { // escape a leading '#'
            buf.append('\\')
        }
        buf.append(str)
    } else {
        try {
            buf.append('#')
            val enc = value.toAsn1Primitive().getEncoded()
            buf.append(TextCodec.encode(HexConverter.encode(enc.size, enc)))
        } catch (e: IOException) {
            throw IllegalArgumentException("Other value has no encoded form")
        }
    }

    var end = buf.length

    // Starts after an added "\#" so that the backslash just inserted for the leading '#' is not
    // escaped again.
    var index = if (buf.length < 2 || buf[0] != '\\' || buf[1] != '#') 0 else 2

    while (index != end) {
        when (buf[index]) {
            ',', '"', '\\', '+', '=', '<', '>', ';' -> {
                // Each insert shifts the text right. index skips the new backslash and end grows
                // by one, so the loop still reaches the real end. For example, "a,b" becomes
                // "a\,b".
                buf.insert(index, "\\")
                index++
                end++
            }
            else -> {}
        }
        index++
    }

    var start: Int = if (buf.length > 0) {
        var tmpStart = 0

        // Prefixes every leading space with a backslash. tmpStart moves past each escaped pair and
        // ends just after the last one.
        while (buf.length > tmpStart && buf[tmpStart] == ' ') {
            buf.insert(tmpStart, "\\")
            tmpStart += 2
        }

        tmpStart
    } else 0

    var index2 = buf.length - 1

    // Works backward from the end. After each insert, index2 - 1 is the character before the
    // escaped space. The loop stops at start, so a value made only of spaces is not escaped twice.
    while (index2 >= start && buf[index2] == ' ') {
        buf.insert(index2, '\\')
        index2--
    }

    return buf.toString()
}

fun StringBuilder.appendValue(value: Any?, valueTransform: ((Any?) -> CharSequence)?) {
    if (valueTransform != null) {
        append(valueTransform.invoke(value))
    } else if (value is CharSequence?) {
        append(value)
    } else if (value is Char) {
        append(value)
    } else {
        append(value.toString())
    }
}

/**
 * Parses the part of [bytes] between [fullStartIndex] and [fullStopIndex] as a name, or as
 * name and value around [split], and adds it to [n]. Surrounding whitespace is ignored.
 */
fun parseAttribute(n: RdnConsumer, bytes: String, fullStartIndex: Int, split: Int, fullStopIndex: Int) {
    // split == -1 means there is no value part. A non-blank name is then added with an empty value
    // list.
    if (split == -1) {
        val startIndex = skipSpaces(fullStartIndex, fullStopIndex, bytes)
        val stopIndex = skipTrailingSpaces(startIndex, fullStopIndex, bytes)

        if (stopIndex > startIndex) {
            val attrOID = bytes.substring(startIndex, stopIndex)
            n.appendAll(attrOID, emptyList())
        }
    } else {
        val startIndex = skipSpaces(fullStartIndex, split, bytes)
        val endIndex = skipTrailingSpaces(startIndex, split, bytes)

        // A blank name drops the whole attribute. A blank value is still added, as an empty
        // string. For example, "  CN = Bob " gives "CN" and "Bob".
        if (endIndex > startIndex) {
            val attrOID = bytes.substring(startIndex, endIndex)
            val startIndex2 = skipSpaces(split + 1, fullStopIndex, bytes)
            val endIndex2 = skipTrailingSpaces(startIndex2, fullStopIndex, bytes)
            val v = bytes.substring(startIndex2, endIndex2)
            n.append(attrOID, v)
        }
    }
}

fun StringBuffer.appendAttribute(atv: AttributeTypeAndValue, oidSymbols: Hashtable<*, *>) {
    // Uses the symbol for the type if oidSymbols has one, and otherwise the type's id.
    append(oidSymbols[atv.type] as String? ?: atv.type.id)
    append('=')
    append(encodeRdnValue(atv.value))
}

fun TypeInfo.resolveKClass(): TypeInfo {
    // Takes the first type argument. For List<String>, this gives the TypeInfo of String. It
    // throws if kotlinType is null or the argument is a star projection.
    val kType = kotlinType!!.arguments[0].type!!
    val kClass = kType.classifier as KClass<*>
    return TypeInfo(kClass, kType)
}

/**
 * Suspend the current coroutine until the [Lifecycle] reaches [Lifecycle.State.STARTED].
 */
suspend fun Lifecycle.awaitAtLeastStarted() {
    // Return early if the lifecycle is already at least STARTED.
    if (currentState >= Lifecycle.State.STARTED) return

    // Kept outside the suspend block so that the finally clause can remove the observer both after
    // a normal resume and after cancellation.
    var observer: LifecycleObserver? = null

    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleStartObserver(continuation)
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        observer?.let(this::removeObserver)
    }
}

/**
 * Canonical form of an RDN value: a hex-encoded string value is decoded, the text is passed
 * through [TextCodec.decode], escaped spaces at both ends are trimmed and runs of spaces
 * are collapsed.
 */
fun decodeRdnName(value: ASN1Encodable): String {
    var converted = encodeRdnValue(value)
    // A leading '#' means encodeRdnValue took the hex branch, because a string value starting with
    // '#' gets escaped to "\#".
    if (converted.length > 0 && converted[0] == '#') {
        try {
            val bIn: ByteArray = try {
                // Decodes the characters after the '#'. If the parsed element is not a string, the
                // hex text is kept as it is.
                HexConverter.encoder.decode(1, converted.length - 1, converted)
            } catch (e: Exception) {
                throw Asn1ParsingException(
                    "exception decoding Hex string: " + e.message,
                    e,
                    1,
                )
            }
            val term = ASN1Primitive.fromByteArray(bIn)
            if (term is ASN1String) {
                converted = term.getString()
            }
        } catch (e: IOException) {
            throw IllegalStateException("unknown encoding in name: $e")
        }
    }

    var TEXCodec = TextCodec.decode(converted)
    if (TEXCodec.length < 2) return TEXCodec

    val lastIndex = TEXCodec.length - 1
    var beg = 0
    var end = lastIndex

    // Skips leading "\ " pairs, and the next loop skips trailing ones. For example, "\ ab\ " gives
    // beg 2 and end 3, so the result is "ab". Other escapes in the middle of the text are kept.
    while (beg < lastIndex && TEXCodec[beg] == '\\' && TEXCodec[beg + 1] == ' ') {
        beg += 2
    }

    while (end > beg + 1 && TEXCodec[end - 1] == '\\' && TEXCodec[end] == ' ') {
        end -= 2
    }

    if (beg > 0 || end < lastIndex) TEXCodec = TEXCodec.substring(beg, end + 1)
    if (TEXCodec.indexOf("  ") < 0) return TEXCodec

    val buf = StringBuffer()
    var c = TEXCodec[0]
    buf.append(c)

    // c holds the last character appended, so a space that follows another space is dropped. For
    // example, "a  b" becomes "a b".
    for (i in 1..<TEXCodec.length) {
        val ch = TEXCodec[i]
        if (!(c == ' ' && ch == ' ')) buf.append(ch.also { c = it })
    }

    return buf.toString()
}

fun createViewModel(modelClass: Class<*>): ViewModel {
    val modelConstructor = try {
        modelClass.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }

    // getDeclaredConstructor also finds non-public constructors, so this check is what limits
    // creation to a public no-argument constructor. A result that is not a ViewModel fails the
    // cast without being wrapped.
    if (modelConstructor.modifiers.and(Modifier.PUBLIC) == 0) throw RuntimeException("Cannot create an instance of $modelClass")
    return try {
        modelConstructor.newInstance() as ViewModel
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

fun Continuation<*>.resumeWithException(e: Throwable) {
    // Unwraps a WrappedException, so the continuation and the caller both see its inner exception.
    @Suppress("NAME_SHADOWING")
    val e = if (e is WrappedException) e.exception else e
    resumeWith(Result.failure(e))
    // The caller receives the exception as well, even though the continuation has already been
    // resumed with it.
    throw e
}

/**
 * Divides each component by scale. Float division by zero gives infinite or NaN components instead
 * of throwing.
 */
fun Long.scaleVector(scale: Float): Long =
    VectorPacking.pack(
        vectorX() / scale,
        vectorY() / scale,
    )

/**
 * For example, (1, 2) and (3, 4) give 3 + 8 = 11.
 */
fun Long.dotProduct(other: Long): Float =
    vectorX() * other.vectorX() + vectorY() * other.vectorY()

/**
 * Writes the bytes of [longValue] from byte position 7 - [skippedLsbs] down to 8 - [maxLSBs]
 * into [bytes] at [byteIndex], two table bytes per byte.
 */
fun writeLongBytes(longValue: Long, bytes: ByteArray, byteIndex: Int, skippedLsbs: Int, maxLSBs: Int) {
    var b = byteIndex
    // Bytes are counted from 0 (least significant) to 7, and the loop goes from the most
    // significant one down. It writes 2 * (firstShiftBy - lsbsToInclude + 1) bytes. With
    // skippedLsbs 0 and maxLSBs 8, that is all 8 bytes and 16 output bytes. The caller must make
    // sure bytes has room for them.
    val lsbsToInclude = 8 - maxLSBs
    val firstShiftBy = 7 - skippedLsbs

    for (i in firstShiftBy downTo lsbsToInclude) {
        val shiftBy = i * Byte.SIZE_BITS
        val current = (longValue shr shiftBy and 0xFFL).toInt()

        val destValue = ApplyAnimationContinuation.table[current]

        // Writes bits 8–15 of the table entry, then bits 0–7.
        bytes[b++] = (destValue shr 8).toByte()
        bytes[b++] = destValue.toByte()
    }
}

/**
 * Names must match exactly, including case.
 */
fun digestOidByName(digestName: String): ASN1ObjectIdentifier =
    when (digestName) {
        "SHA-256" -> NistObjectIds.SHA256
        "SHA-512" -> NistObjectIds.SHA512
        "SHAKE128" -> NistObjectIds.SHAKE128
        "SHAKE256" -> NistObjectIds.SHAKE256
        else -> throw IllegalArgumentException("unrecognized digest: $digestName")
    }

val Long.directionVector: Long
    get() {
        val squareLength = vectorX() * vectorX() + vectorY() * vectorY()
        val length = Math.sqrt(squareLength.toDouble()).toFloat()

        // A zero or NaN length fails this test and throws. For example, (3, 4) has length 5 and
        // becomes (0.6, 0.8).
        if (length > 0.0f) {
            return scaleVector(length)
        }

        throw IllegalArgumentException("Can't get the direction of a 0-length vector")
    }

/**
 * Returns an appropriate error message given a code for a fingerprint error.
 *
 * @param context the application context
 * @param errorCode an error code returned from a previous failure
 * @return a string representation of an appropriate error message based on [errorCode]
 */
fun fingerprint_managerErrorMessage(
    context: Context?,
    errorCode: Int,
): String {
    // A null context gives an empty string instead of a message.
    if (context == null) return ""
    return when (errorCode) {
        12 ->
            context.getString(R.string.fingerprint_error_hw_not_present)

        // These two codes share one message. Any code not listed falls through to the default
        // message.
        7, 9 ->
            context.getString(R.string.fingerprint_error_lockout)

        11 ->
            context.getString(R.string.fingerprint_error_no_fingerprints)

        1 ->
            context.getString(R.string.fingerprint_error_hw_not_available)

        10 ->
            context.getString(R.string.fingerprint_error_user_canceled)

        else ->
            context.getString(R.string.default_error_msg)
    }
}

/**
 * Returns the last element of the progression from [first] to [last] with [step].
 *
 * @throws IllegalArgumentException if [step] is zero.
 */
fun getLastInProgression(first: Int, last: Int, step: Int): Int {
    when {
        step > 0 -> {
            if (first >= last) return last
            // Kotlin's % keeps the sign of the dividend, so each remainder is moved into [0, step)
            // before the difference is taken. For example, first 1, last 10, step 4 gives
            // remainders 2 and 1, so the result is 10 - 1 = 9, the last value of 1, 5, 9.
            val lastMod = last % step
            val firstMod = first % step
            val last1 = ((if (lastMod < 0) lastMod + step else lastMod) - (if (firstMod < 0) firstMod + step else firstMod)) % step

            return last - (if (last1 < 0) last1 + step else last1)
        }
        step < 0 -> {
            // Mirrors the positive case. For example, first 10, last 1, step -4 gives 1 + 1 = 2,
            // the last value of 10, 6, 2.
            if (first <= last) return last
            val step1 = -step
            val firstMod = first % step1
            val lastMod = last % step1
            val last1 = ((if (firstMod < 0) firstMod + step1 else firstMod) - (if (lastMod < 0) lastMod + step1 else lastMod)) % step1

            return last + (if (last1 < 0) last1 + step1 else last1)
        }
        else -> {
            throw IllegalArgumentException("Step is zero.")
        }
    }
}

fun getOrCreateDbCache(refHolder: ContentTypeMatcher, database: SQLiteDatabase): DatabaseCache {
    // A cache for a different database is replaced and not reused. A stored object that is not a
    // DatabaseCache fails this cast.
    val existingCache = refHolder.cache as DatabaseCache?
    if (existingCache != null && existingCache.db == database) return existingCache

    return DatabaseCache(database).also { refHolder.cache = it }
}

fun Long.vectorX(): Float = Float.fromBits((this shr 32).toInt())

fun Long.vectorY(): Float = Float.fromBits((this and 0xFFFFFFFF).toInt())

/**
 * Returns `true` if message is transaction message or `false` otherwise
 */
fun isTransactionMessage(message: String): Boolean {
    // Locale.ROOT keeps lowercasing independent of the device locale.
    val text = message.lowercase(Locale.ROOT)

    // Promotional, OTP, payment request and due reminder messages are not transactions
    val ignorePatterns = listOf(
        "otp",
        "one time password",
        "verification code",
        "offer",
        "discount",
        "cashback offer",
        "win ",
        "has requested",
        "payment request",
        "collect request",
        "requesting payment",
        "requests rs",
        "ignore if already paid",
        "have received payment",
        "is due",
        "min amount due",
        "minimum amount due",
        "in arrears",
        "is overdue",
        "ignore if paid",
    )

    // Exclusions are checked before keywords, so "cashback offer credited" is false. Matching is
    // plain substring matching, so a pattern also matches inside longer words.
    if (ignorePatterns.any { text.contains(it) }) {
        return false
    }

    // A "pls pay ... min of" reminder is a due notice, not a transaction
    if (text.contains("pls pay") && text.contains("min of")) {
        return false
    }

    // Check for keywords that indicate a transaction
    val transactionKeywords = listOf(
        "debited",
        "credited",
        "withdrawn",
        "withdrawal",
        "withdrawing",
        "deposited",
        "spent",
        "received",
        "transferred",
        "paid",
        "credit",
        "debit",
    )

    // "credit" and "debit" also match "credited" and "debited". For example, "Rs 500 debited from
    // a/c" is true.
    return transactionKeywords.any { text.contains(it) }
}

fun transformVector(vector: Long, transform: VectorTransform): Long {
    val p = transform.transform(vector.vectorX(), vector.vectorY())
    // Unpacks the transform's result with the same high/low layout that vectorX and vectorY use.
    val x = Float.fromBits((p shr 32).toInt())
    val y = Float.fromBits((p and 0xFFFFFFFF).toInt())
    return VectorPacking.pack(x, y)
}

fun checkNotNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Throws an exception when no valid saved state exists for the given [key].
 */
fun throwMissingSavedState(key: String) {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. " +
            "It may be missing, null, or not of the expected type. " +
            "This can occur if the value was saved with a different type or " +
            "if the saved state was modified unexpectedly.",
    )
}

fun Long.subtract(other: Long): Long =
    VectorPacking.pack(
        vectorX() - other.vectorX(),
        vectorY() - other.vectorY(),
    )

fun Long.add(other: Long): Long =
    VectorPacking.pack(
        vectorX() + other.vectorX(),
        vectorY() + other.vectorY(),
    )

fun Long.multiply(scalar: Float): Long =
    VectorPacking.pack(
        vectorX() * scalar,
        vectorY() * scalar,
    )

fun skipTrailingSpaces(start: Int, end: Int, s: String): Int {
    // Returns one past the last non-whitespace character, and never less than start. For example,
    // "ab  " with a range of 0 to 4 gives 2.
    var i = end

    while (i > start && s[i - 1].isWhitespace()) i--

    return i
}
