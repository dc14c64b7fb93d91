/*
 * Starts one collection picked by the index and suspends as long as its flow runs. Cases 0 and 2
 * re-query balance history on each period change, case 1 follows the latest stored balance, and
 * any other index recomputes transaction totals.
 */
package app.accounts

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

/**
 * Starts one of the view model's data streams, selected by [caseIndex].
 */
class BalanceDataLoader(
    private val caseIndex: Int,
    private val viewModel: AccountBalanceViewModel
) {
    suspend fun load() {
        when (caseIndex) {
            // transformLatest drops the previous period's history query as soon as a new period
            // arrives.
            0 -> viewModel.settingsFlow
                .transformLatest(BalanceHistoryCollector(0, viewModel)::collect)
                .collect(BalanceCollector(viewModel, 0))
            1 -> viewModel.accountBalanceRepository.dao
                .getLatestBalanceFlow(viewModel.bankName, viewModel.accountLast4)
                .collect(BalanceCollector(viewModel, 1))
            2 -> viewModel.settingsFlow
                .transformLatest(BalanceHistoryCollector(1, viewModel)::collect)
                .collect(BalanceCollector(viewModel, 2))
            else -> {
                val transactionsByAccount = viewModel.transactionRepository.dao.getTransactionsByAccount(
                    viewModel.bankName,
                    viewModel.accountLast4
                )
                val calculator = TransactionTotalsCalculator(viewModel)
                // combine waits until both flows have emitted, then reruns the calculation on each
                // change; the empty collect only drives it.
                combine(viewModel.settingsFlow, transactionsByAccount) { period, transactions ->
                    calculator.calculate(period, transactions)
                }.collect()
            }
        }
    }
}
