package app.http

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.serialization.ContentConverter
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.serialization.SerialFormat

/**
 * Converts request and response bodies with a kotlinx serialization format (JSON here), through
 * Ktor's [KotlinxSerializationConverter].
 */
class BodyDecoder(format: SerialFormat) : ContentConverter by KotlinxSerializationConverter(format) {

    /** Reads a body of the given type from [content]. */
    suspend fun decode(charset: Charset?, typeInfo: TypeInfo?, content: ByteReadChannel?): Any? =
        deserialize(charset!!, typeInfo!!, content!!)

    /** Writes [value] as a body of [contentType]. */
    suspend fun decodeFrom(contentType: ContentType?, charset: Charset?, typeInfo: TypeInfo?, value: Any?): OutgoingContent? =
        serialize(contentType!!, charset!!, typeInfo!!, value)
}
