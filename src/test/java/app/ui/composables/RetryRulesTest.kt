package app.ui.composables

import io.ktor.client.call.HttpClientCall
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryRulesTest {
    @OptIn(InternalAPI::class)
    private fun response(code: Int) = object : HttpResponse() {
        override val call: HttpClientCall get() = throw UnsupportedOperationException()
        override val status = HttpStatusCode.fromValue(code)
        override val version = HttpProtocolVersion.HTTP_1_1
        override val requestTime = GMTDate()
        override val responseTime = GMTDate()
        override val rawContent = ByteReadChannel.Empty
        override val headers = Headers.Empty
        override val coroutineContext = EmptyCoroutineContext
    }

    @Test
    fun requestsAreRetriedOnFailuresOtherThanTimeoutsAndCancellationAndOnServerErrors() {
        val onException = ComposableLambda2(13)
        assertEquals(true, onException(null, null, IOException("reset")))
        assertEquals(false, onException(null, null, SocketTimeoutException()))
        assertEquals(false, onException(null, null, ConnectTimeoutException("connect")))
        assertEquals(false, onException(null, null, CancellationException()))
        val onResponse = ComposableLambda2(14)
        assertEquals(listOf(false, true, true, false), listOf(499, 500, 599, 600).map { onResponse(null, null, response(it)) })
    }
}
