package app.accounts

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the account's balance history for the selected period. Variant 0 looks back a fixed span
 * from the end of the period's range; other variants use the range's own start.
 */
class BalanceHistoryCollector(
    private val caseIndex: Int,
    private val viewModel: AccountBalanceViewModel
) {
    /**
     * Runs once per period value; under transformLatest a newer period cancels this call,
     * including the emitAll below.
     */
    suspend fun collect(collector: FlowCollector<List<AccountBalanceEntity>>, value: CurrencySettings) {
        val dateRange = viewModel.dateRange(value)
        val end = dateRange.second
        val start = when (caseIndex) {
            // This when lists every CurrencySettings value, so a new period value needs a branch
            // here.
            0 -> when (value) {
                // Variant 0 looks back further than the period itself, e.g. ONE_MONTH starts two
                // months before the range end.
                CurrencySettings.TWO_WEEKS -> end.minusDays(14L)
                CurrencySettings.ONE_MONTH -> end.minusMonths(2L)
                CurrencySettings.QUARTER -> end.minusMonths(4L)
                CurrencySettings.HALF_YEAR -> end.minusMonths(8L)
                CurrencySettings.ONE_YEAR -> end.minusMonths(15L)
                // ALL_TIME uses a fixed floor that does not depend on the range end.
                CurrencySettings.ALL_TIME -> LocalDateTime.of(2000, 1, 1, 0, 0)
            }
            else -> dateRange.first
        }
        val balanceHistory = viewModel.accountBalanceRepository.dao.getBalanceHistory(
            viewModel.bankName,
            viewModel.accountLast4,
            start,
            end
        )
        // Keeps relaying every list the DAO flow emits until cancelled.
        collector.emitAll(balanceHistory)
    }
}
