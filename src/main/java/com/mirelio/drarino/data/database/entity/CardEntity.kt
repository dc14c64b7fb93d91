package com.mirelio.drarino.data.database.entity

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * A card, keyed by bankName and cardLast4, optionally linked to an account by accountLast4.
 */
data class CardEntity(
    val id: Long = 0,
    val cardLast4: String,
    val cardType: CardType,
    val bankName: String,
    val accountLast4: String? = null,
    val nickname: String? = null,
    val isActive: Boolean = true,
    val lastBalance: BigDecimal? = null,
    val lastBalanceSource: String? = null,
    val lastBalanceDate: LocalDateTime? = null,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val updatedAt: LocalDateTime = LocalDateTime.now(),
    val currency: String = "INR",
    val isSample: Boolean = false
)
