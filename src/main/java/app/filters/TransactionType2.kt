package app.filters

/**
 * The type chips of the transaction list; ALL keeps every type. The order is the one the type
 * filter matches on by ordinal (ALL, INCOME, EXPENSE, CREDIT, TRANSFER, INVESTMENT).
 */
enum class TransactionType2 { ALL, INCOME, EXPENSE, CREDIT, TRANSFER, INVESTMENT }
