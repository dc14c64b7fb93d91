package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.ExchangeRateEntity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the cached rates in exchange_rates.
 */
interface ExchangeRateDao {
    suspend fun insertExchangeRates(rates: List<ExchangeRateEntity>)
    suspend fun insertExchangeRate(rate: ExchangeRateEntity): Long
    fun getExchangeRateFlow(fromCurrency: String, toCurrency: String, currentTime: LocalDateTime): Flow<ExchangeRateEntity?>
    suspend fun getExchangeRate(fromCurrency: String, toCurrency: String, currentTime: LocalDateTime): ExchangeRateEntity?
    suspend fun getExchangeRatesForCurrency(fromCurrency: String, currentTime: LocalDateTime): List<ExchangeRateEntity>
    suspend fun getExchangeRatesForCurrencyUnix(fromCurrency: String, currentTimeUnix: Long): List<ExchangeRateEntity>
    suspend fun getMultipleRates(fromCurrency1: String, toCurrency1: String, fromCurrency2: String, toCurrency2: String, currentTime: LocalDateTime): List<ExchangeRateEntity>
    suspend fun getExpiredRates(currentTime: LocalDateTime): List<ExchangeRateEntity>
    suspend fun deleteExpiredRates(currentTime: LocalDateTime): Int
    suspend fun getAvailableCurrencies(currentTime: LocalDateTime): List<String>
    suspend fun hasValidRate(fromCurrency: String, toCurrency: String, currentTime: LocalDateTime): Int
    suspend fun getMaxExpiryTimeUnix(fromCurrency: String): Long?
    suspend fun getLatestRate(): ExchangeRateEntity?
}
