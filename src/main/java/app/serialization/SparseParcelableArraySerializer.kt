/*
 * Stores and reads a SparseArray of Parcelable values directly in the saved-state Bundle, under
 * the key the saved-state encoder or decoder is currently handling. Both directions reject any
 * other encoder or decoder type, so this serializer works only with the saved-state format.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import android.os.Build
import android.os.Parcelable
import android.util.SparseArray
import androidx.savedstate.serialization.SavedStateDecoder
import androidx.savedstate.serialization.SavedStateEncoder
import app.errors.SerializerErrors
import app.sms2.CommonUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SparseParcelableArraySerializer : KSerializer<SparseArray<Parcelable>> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("android.util.SparseArray<android.os.Parcelable>")

    override fun deserialize(decoder: Decoder): SparseArray<Parcelable> {
        if (decoder !is SavedStateDecoder) {
            throw IllegalArgumentException(
                SerializerErrors.unsupportedDecoderMessage(descriptor.serialName, decoder)
            )
        }

        val bundle = decoder.savedState
        val key = decoder.key

        // API 34 and newer use the typed getter; older levels fall back to the deprecated untyped
        // one.
        val sparseArray: SparseArray<Parcelable>? = if (Build.VERSION.SDK_INT >= 34) {
            bundle.getSparseParcelableArray(key, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSparseParcelableArray(key)
        }

        // A missing or null entry goes to throwMissingSavedState. The non-null return below
        // compiles only because that call never returns normally.
        if (sparseArray == null) {
            CommonUtils.throwMissingSavedState(key)
        }
        return sparseArray
    }

    fun writeValue(encoder: Encoder, value: SparseArray<Parcelable>) {
        if (encoder !is SavedStateEncoder) {
            throw IllegalArgumentException(
                SerializerErrors.unsupportedEncoderMessage(descriptor.serialName, encoder)
            )
        }

        val bundle = encoder.savedState
        val key = encoder.key

        bundle.putSparseParcelableArray(key, value)
    }

    /**
     * serialize only forwards to writeValue.
     */
    override fun serialize(encoder: Encoder, value: SparseArray<Parcelable>) = writeValue(encoder, value)
}
