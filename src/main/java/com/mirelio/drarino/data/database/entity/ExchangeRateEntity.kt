package com.mirelio.drarino.data.database.entity

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * A cached rate for one ordered currency pair, valid until expiresAt.
 */
data class ExchangeRateEntity(
    val id: Long = 0,
    val fromCurrency: String,
    val toCurrency: String,
    val rate: BigDecimal,
    val provider: String,
    val updatedAt: LocalDateTime,
    val updatedAtUnix: Long = 0,
    val expiresAt: LocalDateTime,
    val expiresAtUnix: Long = 0
)
