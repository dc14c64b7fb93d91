package app.accounts

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Glue: the collector BalanceDataLoader hands each of its streams. Variant 0 takes the chart's
 * balance readings, 1 the latest balance, 2 the readings of the selected period.
 */
class BalanceCollector(
    private val viewModel: AccountBalanceViewModel,
    private val variant: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> viewModel.state.update { it.copy(balanceHistory = value as List<AccountBalanceEntity>) }
            1 -> viewModel.state.update { it.copy(account = value as AccountBalanceEntity?) }
            else -> viewModel.state.update { it.copy(periodBalances = value as List<AccountBalanceEntity>) }
        }
    }
}
