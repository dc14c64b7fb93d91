package sms.parse

/**
 * The kind of money movement a parsed message or statement line tells of.
 */
enum class ParsedTransactionType {
    INCOME,
    EXPENSE,
    CREDIT,
    TRANSFER,
    INVESTMENT,
}
