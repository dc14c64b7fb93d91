package app.accounts

/**
 * Glue written from its caller (the graph's kind 5, the add-account form's tracking choice): how
 * an account's balance follows its transactions.
 */
enum class AutoTrackMode { TRANSACTIONS, AMOUNT_ONLY, DISABLED }
