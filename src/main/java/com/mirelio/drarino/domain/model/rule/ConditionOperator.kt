package com.mirelio.drarino.domain.model.rule

/**
 * How a condition compares a transaction field with its value.
 */
enum class ConditionOperator {
    EQUALS,
    IN,
    NOT_EQUALS,
    NOT_IN,
    CONTAINS,
    NOT_CONTAINS,
    STARTS_WITH,
    ENDS_WITH,
    LESS_THAN,
    GREATER_THAN,
    LESS_THAN_OR_EQUAL,
    GREATER_THAN_OR_EQUAL,
    REGEX_MATCHES,
    IS_EMPTY,
    IS_NOT_EMPTY,
}
