package app.accounts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.sync.CurrencyConverter
import app.repository.AccountBalanceRepository
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.TransactionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * One account's detail: its balance, balance history and transactions over the selected span.
 * The account comes from the route's bankName and accountLast4; every stream is a live query, so
 * the screen follows each change of the account's balances and transactions.
 */
@HiltViewModel
class AccountBalanceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val transactionRepository: TransactionRepository,
    val accountBalanceRepository: AccountBalanceRepository,
    val categoryRepository: CategoryRepository,
    val subcategoryRepository: SubcategoryRepository,
    val currencyConverter: CurrencyConverter
) : ViewModel() {

    val bankName: String = savedStateHandle.get<String>("bankName") ?: ""
    val accountLast4: String = savedStateHandle.get<String>("accountLast4") ?: ""

    /** The selected span. */
    val currencySettings = MutableStateFlow(CurrencySettings.ONE_MONTH)
    val settingsFlow: StateFlow<CurrencySettings> get() = currencySettings

    val state = MutableStateFlow(AccountDetailState())
    val uiState: StateFlow<AccountDetailState> get() = state

    init {
        for (caseIndex in 0..3) {
            viewModelScope.launch { BalanceDataLoader(caseIndex, this@AccountBalanceViewModel).load() }
        }
    }

    fun selectPeriod(period: CurrencySettings) {
        currencySettings.value = period
    }

    /** The span's start and end, the end being now. */
    fun dateRange(period: CurrencySettings): Pair<LocalDateTime, LocalDateTime> {
        val end = LocalDateTime.now()
        val start = when (period) {
            CurrencySettings.TWO_WEEKS -> end.minusDays(14)
            CurrencySettings.ONE_MONTH -> end.minusMonths(1)
            CurrencySettings.QUARTER -> end.minusMonths(3)
            CurrencySettings.HALF_YEAR -> end.minusMonths(6)
            CurrencySettings.ONE_YEAR -> end.minusYears(1)
            CurrencySettings.ALL_TIME -> LocalDateTime.of(2000, 1, 1, 0, 0)
        }
        return start to end
    }
}
