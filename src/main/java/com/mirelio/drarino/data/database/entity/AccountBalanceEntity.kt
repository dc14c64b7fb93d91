package com.mirelio.drarino.data.database.entity

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * One balance reading of an account, keyed by bankName and accountLast4; the row with the
 * latest timestamp is the account's current balance.
 */
data class AccountBalanceEntity(
    val id: Long = 0,
    val iconResId: Int = 0,
    val bankName: String,
    val accountLast4: String,
    val balance: BigDecimal,
    val timestamp: LocalDateTime,
    val transactionId: Long? = null,
    val creditLimit: BigDecimal? = null,
    val isCreditCard: Boolean = false,
    val smsSource: String? = null,
    val sourceType: String? = null,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val currency: String = "INR",
    val isWallet: Boolean = false,
    val color: String = "#33B5E5",
    val isSample: Boolean = false
)
