package com.mirelio.drarino.domain.model.rule

/**
 * One test of a rule: [field] compared with [value] by [operator].
 */
data class RuleCondition(
    val field: TransactionField,
    val operator: ConditionOperator,
    val value: String,
)
