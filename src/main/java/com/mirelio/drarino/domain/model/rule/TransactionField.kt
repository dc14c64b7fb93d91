package com.mirelio.drarino.domain.model.rule

/**
 * A transaction field a rule condition reads or a rule action changes. The rule form picks its
 * value editor by ordinal, so the order is fixed.
 */
enum class TransactionField {
    AMOUNT,
    TYPE,
    CATEGORY,
    MERCHANT,
    NARRATION,
    SMS_TEXT,
    BANK_NAME,
    SUBCATEGORY,
}
