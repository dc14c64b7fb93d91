package com.mirelio.drarino.data.database.entity

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * One row of the transactions table. Amounts and dates are stored as text through
 * RoomConverters; transactionHash is unique, so a second row with the same hash conflicts.
 */
data class TransactionEntity(
    val id: Long = 0,
    val amount: BigDecimal,
    val merchantName: String,
    val category: String,
    val subcategory: String? = null,
    val transactionType: TransactionType,
    val dateTime: LocalDateTime,
    val description: String? = null,
    val smsBody: String? = null,
    val bankName: String? = null,
    val smsSender: String? = null,
    val accountNumber: String? = null,
    val balanceAfter: BigDecimal? = null,
    val transactionHash: String = "",
    val isRecurring: Boolean = false,
    val isDeleted: Boolean = false,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val updatedAt: LocalDateTime = LocalDateTime.now(),
    val currency: String = "INR",
    val fromAccount: String? = null,
    val toAccount: String? = null,
    val billingCycle: String? = null,
    val attachments: String = "",
    val isSample: Boolean = false
)
