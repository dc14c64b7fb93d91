package app.transactions

/** How the transaction list is ordered (written from its callers). */
enum class SortOption { DATE_NEWEST, DATE_OLDEST, AMOUNT_HIGHEST, AMOUNT_LOWEST }

/** The sort option under the name the filter view model uses for it. */
typealias UserPreferences = SortOption

/** The filter view model under the name the list screen's handlers use for it. */
typealias TransactionFilterActions = TransactionFilterViewModel

/** The sort option under the name the route filter collector (FilterStateCollector) uses for it. */
typealias FilterState = SortOption
