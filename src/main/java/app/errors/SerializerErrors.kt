@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.errors

import androidx.savedstate.serialization.serializers.decoderErrorMessage
import androidx.savedstate.serialization.serializers.encoderErrorMessage
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The messages a saved-state serializer throws when it meets another format's encoder or decoder. */
object SerializerErrors {
    fun unsupportedDecoderMessage(serialName: String, decoder: Decoder): String = decoderErrorMessage(serialName, decoder)

    fun unsupportedEncoderMessage(serialName: String, encoder: Encoder): String = encoderErrorMessage(serialName, encoder)
}
