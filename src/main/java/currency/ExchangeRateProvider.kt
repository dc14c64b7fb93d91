package currency

import com.mirelio.drarino.data.currency.ExchangeRateApiResponse
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Fetches the latest rates for one base currency from the exchange-rate server
 * (GET <baseUrl>/v6/latest/<BASE>, answered as [ExchangeRateApiResponse]).
 *
 * The server's address is a setting: the system property [BASE_URL_PROPERTY], else
 * [DEFAULT_BASE_URL], where the stand-in in stubs/exchangerate listens by default.
 */
class ExchangeRateProvider(
    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
) {
    private val json = Json { ignoreUnknownKeys = true }

    /** The server's answer for [baseCurrency], or null when the request fails or reports an error. */
    suspend fun getLatestRates(baseCurrency: String): ExchangeRateApiResponse? = withContext(Dispatchers.IO) {
        try {
            val connection = URL("${baseUrl.trimEnd('/')}/v6/latest/$baseCurrency").openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return@withContext null
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                json.decodeFromString(ExchangeRateApiResponse.serializer(), body).takeIf { it.result == "success" }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "drarino.exchangeRateBaseUrl"
        const val DEFAULT_BASE_URL = "http://localhost:8089"
    }
}
