package com.mirelio.drarino.data.database.entity

import java.time.LocalDateTime

/**
 * Entity for logging which rules modified which transactions.
 */
data class RuleApplicationEntity(
    val id: String,
    val ruleId: String,
    val ruleName: String,
    val transactionId: String,
    val fieldsModified: String,
    val appliedAt: LocalDateTime
)
