/*
 * Streams from the transaction DAO the currencies that fit a chosen period, and merges the view
 * model's filter flows into one change signal. collect picks an unbounded or a whole-day-bounded
 * query and forwards every list it emits. collectFilterChanges maps each source to Unit, so a
 * change in any of them reaches the collector. Both suspend until their source flows finish.
 */
package app.transactions

import app.dates.getDateRangeForPeriod
import app.period.TimePeriod
import java.time.LocalDate
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Collection steps for the available currencies and for filter changes
 */
internal class CurrencyLoadingCollector(
    private val viewModel: TransactionFilterViewModel
) {
    /**
     * A CUSTOM period with a null range gets no special handling: it falls to the last branch and
     * is resolved by getDateRangeForPeriod like any other period.
     */
    suspend fun collect(
        collector: FlowCollector<List<String>>,
        selection: Pair<TimePeriod, Pair<LocalDate, LocalDate>?>
    ) {
        val repository = viewModel.transactionRepository
        val (period, customRange) = selection
        val currencies = if (period == TimePeriod.ALL) {
            repository.transactionDao.getAllCurrencies()
        } else if (period == TimePeriod.CUSTOM && customRange != null) {
            // Whole days: from the start of the first day to the last second of the last day
            val (startDate, endDate) = customRange
            repository.transactionDao.getCurrenciesForPeriod(
                startDate.atStartOfDay(),
                endDate.atTime(23, 59, 59)
            )
        } else {
            val range = getDateRangeForPeriod(period)
            if (range != null) {
                val (startDate, endDate) = range
                repository.transactionDao.getCurrenciesForPeriod(
                    startDate.atStartOfDay(),
                    endDate.atTime(23, 59, 59)
                )
            } else {
                // A period with no computable range lists every currency, the same as ALL.
                repository.transactionDao.getAllCurrencies()
            }
        }
        collector.emitAll(currencies)
    }

    @OptIn(FlowPreview::class)
    suspend fun collectFilterChanges(collector: FlowCollector<Unit>, trigger: Boolean) {
        // Query edits pass only after 300 ms without a newer value, so a burst of typing yields
        // one signal; the other six flows signal on every emission.
        collector.emitAll(
            merge(
                viewModel.query.debounce(300).map { },
                viewModel.period.map { },
                viewModel.category.map { },
                viewModel.filter.map { },
                viewModel.currency.map { },
                viewModel.sort.map { },
                viewModel.transactions.map { }
            )
        )
    }
}
