package app.balance

import android.app.Activity
import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.sync.CurrencyConverter
import app.prefs.DataStoreProvider.getDataStore
import app.prefs.HomeWidget
import app.prefs.PreferenceKeys
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.BudgetSpendingRepository
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.repository.UnrecognizedSmsRepository
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import helper.ContextHelper
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import local.ContextDataSource
import repository.ChatRepository

/**
 * The home screen's view model (Hilt's home view model; the screens call it DashboardViewModel),
 * built from the thirteen arguments SwitchingProvider names. Its state is kept in uiState by
 * DashboardCollector, each kind fed from one repository flow.
 */
@HiltViewModel
class AccountRepository @Inject constructor(
    val transactions: TransactionRepository,
    val subscriptions: SubscriptionRepository,
    val accountBalanceRepository: AccountBalanceRepository,
    val chatRepository: ChatRepository,
    val currencyConverter: CurrencyConverter,
    val workScheduler: ContextDataSource,
    val workCoordinator: ContextHelper,
    val preferences: PreferencesRepository,
    val pending: UnrecognizedSmsRepository,
    val categoryRepository: CategoryRepository,
    val subcategoryRepository: SubcategoryRepository,
    val budgetSpending: BudgetSpendingRepository,
    @ApplicationContext val context: Context
) : ViewModel() {
    val sharedPreferences = context.getSharedPreferences("account_prefs", Context.MODE_PRIVATE)

    val uiState = MutableStateFlow(BalanceUiState())
    val dashboardState: StateFlow<BalanceUiState> get() = uiState
    // The state and the converter under the names the balance-history collector (p_2 kind 3) uses.
    val balanceFlow: MutableStateFlow<BalanceUiState> get() = uiState
    val converter: CurrencyConverter get() = currencyConverter

    /** Whether the home shows its amounts; the nav host's floating button hides them, its dialog shows them again. */
    val amountsVisible = MutableStateFlow(true)

    fun setVisible(visible: Boolean) {
        amountsVisible.value = visible
    }

    // The newest list handed over through DashboardCollector's kind 10.
    val latestItems = MutableSharedFlow<List<*>>(extraBufferCapacity = 1)

    /**
     * The home cards in their stored order, the ones never ordered appended in default order, each
     * with its visibility. The stored order and the hidden cards are the preferences' own
     * projections of them (ProjectedFlow kinds 4 and 5, PreferenceFlowMapper modes 12 and 13).
     */
    @Suppress("UNCHECKED_CAST")
    val homeWidgets: StateFlow<List<HomeWidgetUiModel>> =
        combine(preferences.hasGrantedBankLinking, preferences.hasCompletedOnboarding) { stored, hiddenWidgets ->
            val order = stored as List<HomeWidget>
            val hidden = hiddenWidgets as Set<HomeWidget>
            (order + HomeWidget.entries.filterNot { it in order }).map { HomeWidgetUiModel(it, it !in hidden) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, HomeWidget.entries.map { HomeWidgetUiModel(it, true) })

    /** The home cards with their visibility, as the home screen's list and widget sheet read them. */
    val providerBotStatus: StateFlow<List<HomeWidgetUiModel>> get() = homeWidgets

    /**
     * Category to icon-tag and merchant to image overrides the transaction and subscription rows
     * read; nothing in the app's stores holds either, so both stay empty.
     */
    val providerAddStatus: StateFlow<Map<String, String>> = MutableStateFlow(emptyMap())
    val providerGmailStatus: StateFlow<Map<String, String>> = MutableStateFlow(emptyMap())

    // A transaction deleted and still offered for undo on the home screen (none of home's rows deletes one yet).
    private val _deletedTransaction = MutableStateFlow<TransactionEntity?>(null)
    val deletedTransaction: StateFlow<TransactionEntity?> = _deletedTransaction

    init {
        val transactionDao = transactions.transactionDao
        // Totals follow both the balances and the base currency they are shown in.
        collectInto(11, combine(preferences.userPreferencesFlow, accountBalanceRepository.accountBalances) { prefs, balances ->
            uiState.update { it.copy(baseCurrency = prefs.baseCurrency) }
            balances
        })
        collectInto(8, preferences.userPreferencesFlow)
        collectInto(6, subscriptions.subscriptionDao.getActiveSubscriptions())
        collectInto(5, transactionDao.getAllTransactions().map { it.take(RECENT_COUNT) })
        collectInto(9, pending.unrecognizedSmsDao.getUnreportedCount())
        // The heatmap: 26 weeks back from the Monday of that week, up to today.
        val today = LocalDate.now()
        collectInto(3, transactionDao.getTransactionsBetweenDates(today.minusWeeks(26).with(DayOfWeek.MONDAY).atStartOfDay(), today.atTime(23, 59, 59)))
        // This month up to today: income and expenses.
        viewModelScope.launch {
            transactionDao.getTransactionsBetweenDates(today.withDayOfMonth(1).atStartOfDay(), today.atTime(23, 59, 59)).collect { list ->
                fun sum(type: TransactionType) = list.filter { it.transactionType == type }.fold(BigDecimal.ZERO) { acc, tx -> acc.add(tx.amount) }
                uiState.update { it.copy(incomeAmount = sum(TransactionType.INCOME), expenseAmount = sum(TransactionType.EXPENSE)) }
            }
        }
        // Last month up to the same day (clamped to its length), for the balance breakdown.
        val lastMonth = today.minusMonths(1)
        viewModelScope.launch {
            transactionDao.getTransactionsBetweenDates(lastMonth.withDayOfMonth(1).atStartOfDay(), lastMonth.atTime(23, 59, 59)).collect { list ->
                fun sum(type: TransactionType) = list.filter { it.transactionType == type }.fold(BigDecimal.ZERO) { acc, tx -> acc.add(tx.amount) }
                uiState.update { it.copy(previousIncomeAmount = sum(TransactionType.INCOME), previousExpenseAmount = sum(TransactionType.EXPENSE)) }
            }
        }
        // The budgets carousel: each budget with what its period has spent.
        viewModelScope.launch {
            combine(budgetSpending.dao.getAllBudgets(), transactionDao.getAllTransactions(), budgetSpending.dao.getAllCategoryLimits()) { budgets, all, limits ->
                budgets.map { BudgetSpendingRepository.buildBudgetWithSpending(budgetSpending, it, all, limits) }
            }.collect { list -> uiState.update { it.copy(budgets = list) } }
        }
    }

    private fun collectInto(kind: Int, flow: kotlinx.coroutines.flow.Flow<Any?>) {
        viewModelScope.launch { flow.collect(DashboardCollector(kind, this@AccountRepository)) }
    }

    /** Shows the totals in another currency from now on. */
    fun setBaseCurrency(currencyCode: String) {
        viewModelScope.launch { preferences.setBaseCurrency(currencyCode) }
    }

    /** Hides a shown home card, or shows a hidden one. */
    fun toggleHomeWidgetVisibility(widget: HomeWidget) {
        viewModelScope.launch {
            getDataStore(context).edit { store ->
                val hidden = store[PreferenceKeys.HIDDEN_HOME_WIDGETS] ?: emptySet()
                store[PreferenceKeys.HIDDEN_HOME_WIDGETS] = if (widget.name in hidden) hidden - widget.name else hidden + widget.name
            }
        }
    }

    /** Stores the order of the home cards. */
    fun updateWidgetsOrder(widgets: List<HomeWidget>) {
        viewModelScope.launch {
            getDataStore(context).edit { it[PreferenceKeys.HOME_WIDGETS_ORDER] = widgets.joinToString(",") { w -> w.name } }
        }
    }

    /**
     * The home screen entered composition (paired with onScreenDisposed). Its lists are kept by
     * the collectors started in init; the accounts are worked out again, as the hidden ones (set
     * in manage accounts, outside the database) are left out only as they are worked out.
     */
    fun onScreenStarted(activity: Activity, snackbarHostState: SnackbarHostState, scope: CoroutineScope) {
        viewModelScope.launch { DashboardCollector(11, this@AccountRepository).emit(accountBalanceRepository.accountBalances.first()) }
    }

    fun onScreenDisposed() {}

    /** Offers undo of a deleted transaction on the screen's snackbar; undo restores it, any other end forgets it. */
    fun onDeletedTransactionChanged(deleted: TransactionEntity?, snackbarHostState: SnackbarHostState, scope: CoroutineScope) {
        if (deleted == null) return
        scope.launch {
            val result = snackbarHostState.showSnackbar("Transaction deleted", "Undo", duration = SnackbarDuration.Long)
            _deletedTransaction.value = null
            if (result == SnackbarResult.ActionPerformed) {
                transactions.transactionDao.updateTransaction(deleted.copy(isDeleted = false))
            }
        }
    }

    fun dismissBalanceBreakdown() {
        uiState.update { it.copy(showBalanceBreakdown = false) }
    }

    companion object {
        private const val RECENT_COUNT = 5

        /** An account list as it comes (DashboardCollector's kind 2): the dashboard's accounts. */
        @JvmStatic
        fun applyAccountList(owner: AccountRepository, accounts: List<AccountBalanceEntity>) {
            owner.uiState.update { it.copy(accounts = accounts) }
        }

        /**
         * The latest balance per account key (kinds 0 and 4): replace puts exactly these accounts
         * on the dashboard, otherwise they replace only the same accounts among those shown.
         */
        @JvmStatic
        fun applyAccountMap(owner: AccountRepository, accounts: Map<String, AccountBalanceEntity>, replace: Boolean) {
            owner.uiState.update { state ->
                val kept = if (replace) emptyList() else state.accounts.filterNot { "${it.bankName}_${it.accountLast4}" in accounts }
                state.copy(accounts = kept + accounts.values)
            }
        }
    }
}

/** The home view model under the name the home screen's files use. */
typealias DashboardViewModel = AccountRepository
