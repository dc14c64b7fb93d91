package com.mirelio.drarino.presentation.navigation

import kotlinx.serialization.Serializable

// The typed routes that the nav graph registers and reads with toRoute but no file held. Their
// parameters are the ones the callers pass and read, under the same names.

@Serializable
data class Transactions(
    val category: String? = null,
    val merchant: String? = null,
    val period: String? = null,
    val currency: String? = null,
    val type: String? = null,
    val focusSearch: Boolean = false
)

@Serializable
data class TransactionDetail(val transactionId: Long, val sharedElementKey: String? = null)

@Serializable
data class AddTransaction(val initialTab: Int = 0)

@Serializable
data class AccountDetail(val bankName: String, val accountLast4: String)

@Serializable
data class Budgets(val sharedElementPrefix: String? = null)

@Serializable
data class BudgetDetail(
    val budgetId: Long,
    val startDate: String? = null,
    val endDate: String? = null,
    val sharedElementKey: String? = null
)

@Serializable
data class BudgetHistory(val budgetId: Long)

@Serializable
data class CreateRule(val ruleId: String? = null)
