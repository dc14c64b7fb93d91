/*
 * Bundles the analytics filter choices: the period, an optional custom date range, the transaction
 * type and the currency.
 */
package app.analytics

import app.model.Period
import app.model.TransactionType2
import java.time.LocalDate

data class FilterState(
    val period: Period,
    val customRange: Pair<LocalDate, LocalDate>?,
    val typeFilter: TransactionType2,
    val currency: String
)
