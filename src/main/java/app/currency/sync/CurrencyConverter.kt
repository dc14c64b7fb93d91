package app.currency.sync

import app.prefs.PreferencesRepository
import com.mirelio.drarino.data.currency.ExchangeRateApiResponse
import com.mirelio.drarino.data.database.dao.ExchangeRateDao
import com.mirelio.drarino.data.database.entity.ExchangeRateEntity
import currency.ExchangeRateProvider
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Converts amounts between currencies with rates fetched from the exchange-rate server and kept in
 * exchange_rates until the server's next update time.
 */
class CurrencyConverter(
    private val exchangeRateDao: ExchangeRateDao,
    private val exchangeRateProvider: ExchangeRateProvider,
    private val preferencesRepository: PreferencesRepository
) {
    /**
     * [amount] in [toCurrency], rounded to two decimals; the same amount when the currencies are
     * equal, null when no rate can be had.
     */
    suspend fun convertAmount(amount: BigDecimal, fromCurrency: String, toCurrency: String): BigDecimal? {
        if (fromCurrency == toCurrency) return amount
        val rate = fetchRates(fromCurrency, toCurrency) ?: return null
        return amount.multiply(rate).setScale(2, RoundingMode.HALF_UP)
    }

    suspend fun convert(amount: BigDecimal, fromCurrency: String, toCurrency: String): BigDecimal? =
        convertAmount(amount, fromCurrency, toCurrency)

    /** Fetches and stores the rates of each currency that has no unexpired rates stored. */
    suspend fun refreshExchangeRates(currencies: List<String>) {
        val now = LocalDateTime.now()
        for (currency in currencies.distinct()) {
            if (exchangeRateDao.getExchangeRatesForCurrency(currency, now).isEmpty()) {
                exchangeRateProvider.getLatestRates(currency)?.let { saveRate(currency, it) }
            }
        }
    }

    suspend fun loadExchangeRates(currencies: List<String>) = refreshExchangeRates(currencies)

    /**
     * The rate from [fromCurrency] to [toCurrency]: the stored one while it has not expired, else
     * the server's, which is stored with all other rates of that base.
     */
    suspend fun fetchRates(fromCurrency: String, toCurrency: String): BigDecimal? {
        exchangeRateDao.getExchangeRate(fromCurrency, toCurrency, LocalDateTime.now())?.let { return it.rate }
        val response = exchangeRateProvider.getLatestRates(fromCurrency) ?: return null
        saveRate(fromCurrency, response)
        return response.rates[toCurrency]?.let { BigDecimal(it.toString()) }
    }

    /** Stores every rate of [response] for [baseCurrency], valid until the server's next update. */
    suspend fun saveRate(baseCurrency: String, response: ExchangeRateApiResponse) {
        val fetchedAt = LocalDateTime.ofInstant(Instant.ofEpochSecond(response.time_last_update_unix), ZoneId.systemDefault())
        val expiresAt = LocalDateTime.ofInstant(Instant.ofEpochSecond(response.time_next_update_unix), ZoneId.systemDefault())
        exchangeRateDao.insertExchangeRates(response.rates.map { (quoteCurrency, rate) ->
            ExchangeRateEntity(
                fromCurrency = baseCurrency,
                toCurrency = quoteCurrency,
                rate = BigDecimal(rate.toString()),
                provider = response.provider,
                updatedAt = fetchedAt,
                updatedAtUnix = response.time_last_update_unix,
                expiresAt = expiresAt,
                expiresAtUnix = response.time_next_update_unix
            )
        })
    }
}
