/*
 * Packs several calls into one object implementing (Any?) -> Any?, so a single class can stand in
 * for many lambdas. arity picks the branch, and first, second and number are cast to whatever that
 * branch expects. Branches 0 to 3 call a DAO helper with the argument as a SqlConnection and
 * return its result. Any other arity treats the argument as a LazyListScope, adds budget history
 * items and returns Unit.
 */
package com.mirelio.drarino.data.database.dao

import addscreen.ComposableLambda2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import budget.ui.BudgetHistoryUiState
import budget.ui.PeriodItemContent
import com.mirelio.drarino.data.database.entity.SubscriptionState
import app.functions.Invoke3
import java.math.BigDecimal
import java.time.LocalDate
import app.ui.lambdas.ArityLambda
import app.ui.lambdas.ListItemAccessor
import app.ui.compose2.ScreenContentLambda
import sqlite.api.SqlConnection

// Runs one of several captured blocks, chosen by [arity].
@Suppress("ktlint", "warnings")
public class TraceUtils(
    public val arity: Int,
    public val number: Long,
    public val first: Any?,
    public val second: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes arity at 1, so the object runs queryRatesForCurrencyUnix with first as the currency
     * string and second as the DAO.
     */
    public constructor(first: String, number: Long, second: ExchangeRateDao_Impl) : this(1, number, first, second)

    /**
     * Nothing ties the stored values to arity except these casts. A value of the wrong type for
     * the chosen branch fails with ClassCastException when invoked.
     */
    public override operator fun invoke(p1: Any?): Any? = when (arity) {
        0 -> AccountBalanceDao_Impl.runUpdateBalance(first as AccountBalanceDao_Impl, second as BigDecimal, number,
                p1 as SqlConnection)
        1 -> ExchangeRateDao_Impl.queryRatesForCurrencyUnix(first as String, number,
                second as ExchangeRateDao_Impl, p1 as SqlConnection)
        2 -> SubscriptionDao_Impl.runUpdateNextPaymentDate(first as SubscriptionDao_Impl,
                second as LocalDate, number, p1 as SqlConnection)
        3 -> SubscriptionDao_Impl.runUpdateSubscriptionState(first as SubscriptionDao_Impl,
                second as SubscriptionState, number, p1 as SqlConnection)
        else -> {
            val hasTrend: State<BudgetHistoryUiState> = first as State<BudgetHistoryUiState>
            val onPeriodSelected: Invoke3 = second as Invoke3
            val selectedPeriodIndex: Long = number
            val scope: LazyListScope = p1 as LazyListScope
            // The chart item is added only when chartPoints is non-empty. Period rows are added
            // either way, one per entry in periods.
            if ((hasTrend.value as BudgetHistoryUiState).chartPoints.isNotEmpty()) {
                scope.item(
                        content = composableLambdaInstance(-1052665735, true,
                                ScreenContentLambda(hasTrend, 19)) as (@Composable LazyItemScope.() -> Unit))
            }
            val periods = (hasTrend.value as BudgetHistoryUiState).periods
            val itemKey = ComposableLambda2(26)
            // The positional arguments follow LazyListScope.items(count, key, contentType,
            // itemContent). ArityLambda supplies each index's key, ListItemAccessor its content
            // type, and PeriodItemContent draws the row, receiving number as selectedPeriodIndex.
            scope.items(periods.size, ArityLambda(10, itemKey, periods) as (Int) -> Any,
                    ListItemAccessor(periods, 21) as (Int) -> Any?,
                    composableLambdaInstance(2039820996, true,
                            PeriodItemContent(periods, onPeriodSelected, selectedPeriodIndex, hasTrend)) as
                            (@Composable LazyItemScope.(Int) -> Unit))
            Unit
        }
    }
}
