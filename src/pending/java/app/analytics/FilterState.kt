package app.analytics

import i5.Period
import i5.TransactionTypeFilter
import java.time.LocalDate

/**
 * Selected analytics filters. customRange is null when no custom range is set.
 */
data class FilterState(
    val period: Period,
    val customRange: Pair<LocalDate, LocalDate>?,
    val typeFilter: TransactionTypeFilter,
    val currency: String
)
