package app.ui.components

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * The total of one period (a day or a month) in one currency, from the period's start: the points
 * ChartCanvasDrawer plots.
 */
data class PeriodTotal(val currency: String, val amount: BigDecimal, val startTime: LocalDateTime) {
    /** The period's start, under the name the analytics charts read it by. */
    val date: LocalDateTime get() = startTime

    /** The total, under the name the balance card's chart reads it by. */
    val value: BigDecimal get() = amount
}
