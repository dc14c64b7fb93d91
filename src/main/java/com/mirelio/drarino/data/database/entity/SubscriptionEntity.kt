package com.mirelio.drarino.data.database.entity

import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Timestamps default to construction time, and copy() keeps the old values, so updatedAt must be
 * passed explicitly. Equality uses BigDecimal.equals on amount, so 10.0 and 10.00 differ.
 */
data class SubscriptionEntity(
    val id: Long = 0,
    
    // Merchant/Service Info
    val merchantName: String,

    // Amount
    val amount: BigDecimal,
    
    // Schedule
    val nextPaymentDate: LocalDate?,
    
    // State
    val state: SubscriptionState = SubscriptionState.ACTIVE,
    
    // Source (Bank)
    val bankName: String? = null,
    val umn: String? = null,

    // Classification
    val category: String? = null,
    val subcategory: String? = null,

    // SMS source
    val smsBody: String? = null,
    
    // Timestamps
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val updatedAt: LocalDateTime = LocalDateTime.now(),

    // Currency
    val currency: String = "INR",

    // Billing cycle and last payment
    val billingCycle: String? = null,
    val lastPaidDate: LocalDate? = null,

    // Flag for sample/demo data
    val isSample: Boolean = false
)
