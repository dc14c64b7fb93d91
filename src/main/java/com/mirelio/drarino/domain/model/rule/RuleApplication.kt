package com.mirelio.drarino.domain.model.rule

/**
 * A record that a rule changed a transaction, with what it changed and when (epoch milliseconds).
 */
data class RuleApplication(
    val ruleId: String,
    val ruleName: String,
    val transactionId: String,
    val modifications: List<FieldModification>,
    val appliedAt: Long,
)
