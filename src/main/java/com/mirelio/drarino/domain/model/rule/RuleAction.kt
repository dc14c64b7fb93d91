package com.mirelio.drarino.domain.model.rule

/**
 * One change a rule makes to [field]; [value] is empty for BLOCK and CLEAR.
 */
data class RuleAction(
    val field: TransactionField,
    val actionType: ActionType,
    val value: String,
)
