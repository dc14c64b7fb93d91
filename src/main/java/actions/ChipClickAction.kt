package actions

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsViewModel
import app.filters.Period
import app.transactions.TransactionFilterViewModel

/**
 * Glue written from its caller (LazyChipItemContent's period chips): a chip's click. The custom
 * period opens the date range picker ([customRangeOpen]); any other period becomes the filter of
 * the view model the chips belong to (1 the transaction list's, 4 the analytics').
 */
class ChipClickAction(
    private val period: Period,
    private val viewModel: Any?,
    private val customRangeOpen: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (period == Period.CUSTOM) {
            @Suppress("UNCHECKED_CAST")
            (customRangeOpen as MutableState<Boolean>).value = true
            return
        }
        when (kind) {
            1 -> (viewModel as TransactionFilterViewModel).setPeriodFilter(period)
            else -> (viewModel as AnalyticsViewModel).setPeriod(period)
        }
    }
}

/**
 * Glue written from its caller (LazyChipItemContent's budget cards): a card's click hands the
 * budget's id and its card's shared-element key to [onItemAction].
 */
class ItemClickAction(private val kind: Int, private val onItemAction: Any?, private val budget: app.repository.BudgetWithSpending) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onItemAction as (Any?, Any?) -> Any?)(budget.budget.id, "budget_card_${budget.budget.id}")
    }
}
