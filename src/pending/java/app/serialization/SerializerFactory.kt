/*
 * Wraps a given element serializer in a ParameterizedSerializer.
 */
package app.serialization

import kotlinx.serialization.KSerializer

class SerializerFactory {
    fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<T> {
        return ParameterizedSerializer(typeSerial0)
    }
}
