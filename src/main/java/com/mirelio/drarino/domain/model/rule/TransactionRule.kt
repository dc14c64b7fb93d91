package com.mirelio.drarino.domain.model.rule

/**
 * A rule: when every condition matches a transaction, the actions change it. Lower [priority]
 * numbers run first. Times are epoch milliseconds.
 */
data class TransactionRule(
    val id: String,
    val name: String,
    val description: String?,
    val priority: Int,
    val conditions: List<RuleCondition>,
    val actions: List<RuleAction>,
    val isActive: Boolean,
    val isSystemTemplate: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
)
