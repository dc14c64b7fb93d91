package app.transactions

/** How the transaction list is ordered (written from its callers). */
enum class SortOption { DATE_NEWEST, DATE_OLDEST, AMOUNT_HIGHEST, AMOUNT_LOWEST }
