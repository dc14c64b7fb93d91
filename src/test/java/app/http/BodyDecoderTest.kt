package app.http

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class BodyDecoderTest {
    @Serializable
    data class Rates(val base: String, val rates: Map<String, Double>)

    private val decoder = BodyDecoder(Json { ignoreUnknownKeys = true })

    @Test
    fun readsAndWritesJsonBodies() = runBlocking {
        val read = decoder.decode(Charsets.UTF_8, typeInfo<Rates>(), ByteReadChannel("""{"base":"EUR","rates":{"USD":1.1},"date":"x"}"""))
        assertEquals(Rates("EUR", mapOf("USD" to 1.1)), read)

        val written = decoder.decodeFrom(ContentType.Application.Json, Charsets.UTF_8, typeInfo<Rates>(), Rates("USD", emptyMap()))
        assertEquals("""{"base":"USD","rates":{}}""", String((written as OutgoingContent.ByteArrayContent).bytes()))
    }
}
