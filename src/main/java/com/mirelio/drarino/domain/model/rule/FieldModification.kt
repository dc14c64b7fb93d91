package com.mirelio.drarino.domain.model.rule

/**
 * A field one action changed, with the value before (null when it was blank) and after.
 */
data class FieldModification(
    val field: TransactionField,
    val oldValue: String?,
    val newValue: String,
    val actionType: ActionType,
)
