package app.transactions

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.filters.FilteredTransactions
import app.navigation.FilterStateCollector
import app.filters.Period
import app.filters.TransactionType2
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.data.database.entity.TransactionEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class TransactionFilterViewModel @Inject constructor(
    val transactionRepository: TransactionRepository,
    categoryRepository: CategoryRepository,
    subcategoryRepository: SubcategoryRepository,
    accountBalanceRepository: AccountBalanceRepository,
    userPreferencesRepository: PreferencesRepository,
    private val savedStateHandle: SavedStateHandle,
    @ApplicationContext context: Context
) : ViewModel() {

    // Search & Filter State
    private val _query = kotlinx.coroutines.flow.MutableStateFlow("")
    val query = _query.asStateFlow()

    private val _period = kotlinx.coroutines.flow.MutableStateFlow(Period.THIS_MONTH)
    val period = _period.asStateFlow()

    private val _category = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    val category = _category.asStateFlow()

    private val _filter = kotlinx.coroutines.flow.MutableStateFlow(TransactionType2.ALL)
    val filter = _filter.asStateFlow()

    private val _sort = kotlinx.coroutines.flow.MutableStateFlow(SortOption.DATE_NEWEST)
    val sort = _sort.asStateFlow()

    private val _currency = kotlinx.coroutines.flow.MutableStateFlow("INR")
    val currency = _currency.asStateFlow()

    // Value handed over through the saved state of the screen
    private val navigationArgument = savedStateHandle.getStateFlow<Any?>(ACCOUNT_KEY, null)
        .map { it?.toString() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // UI States
    private val _uiState = kotlinx.coroutines.flow.MutableStateFlow(TransactionsUiState(emptyList(), emptyMap(), true))
    val uiState = _uiState.asStateFlow()

    private val _refreshTrigger = kotlinx.coroutines.flow.MutableStateFlow(false)

    private val _filteredData = kotlinx.coroutines.flow.MutableStateFlow(FilteredTransactions(emptyList(), emptyMap(), 0))
    val filteredData = _filteredData.asStateFlow()

    /**
     * A new period or a new navigation argument restarts the repository query. flatMapLatest
     * cancels the previous one, so results for an old selection never arrive after a switch. Lists
     * are grouped by bankName, and an empty map stands until the first list.
     */
    val transactions = combine(period, navigationArgument) { selectedPeriod, argument -> selectedPeriod to argument }
        .flatMapLatest { (selectedPeriod, argument) -> transactionRepository.getTransactions(selectedPeriod, argument) }
        .map { list -> list.groupBy { it.bankName } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /**
     * Totals follow both the filtered list and the chosen currency. Until the first computation,
     * collectors see all-zero totals with a count of 0.
     */
    val summary = combine(_filteredData, _currency) { data, selectedCurrency -> data.totalsFor(selectedCurrency) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            FilteredTotals(
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                0
            )
        )

    // Selection Mode
    private val _selectedTransaction = kotlinx.coroutines.flow.MutableStateFlow<TransactionEntity?>(null)
    val selectedTransaction = _selectedTransaction.asStateFlow()

    private val _selectionMode = kotlinx.coroutines.flow.MutableStateFlow(false)
    val selectionMode = _selectionMode.asStateFlow()

    private val _selectedIds = kotlinx.coroutines.flow.MutableStateFlow<Set<Long>>(emptySet())
    val selectedIds = _selectedIds.asStateFlow()

    private val _detail = kotlinx.coroutines.flow.MutableStateFlow<TransactionDetailUiState?>(null)
    val detail = _detail.asStateFlow()

    private var initialized = false

    /**
     * Each list flow starts empty and keeps its upstream for 5 seconds after the last collector
     * leaves, so a quick resubscribe reuses the running query.
     */
    val categories = categoryRepository.categoryDao.getAllCategories().map { it.toList() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val subcategories = subcategoryRepository.subcategoryDao.getAllSubcategories().map { it.toList() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val latestBalances = accountBalanceRepository.accountBalanceDao.getAllLatestBalances().map { it.toList() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    
    val userPreferences = userPreferencesRepository.preferenceFlow3.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 3)

    /**
     * Only true values pass the filter. After the first true the chain follows _query, so every
     * later query change re-runs the search, and a later false does not stop it. Each result
     * replaces _filteredData, with an empty map and the list size as count.
     */
    init {
        // Reloads the filtered data whenever a refresh is requested
        _refreshTrigger
            .filter { it }
            .flatMapLatest { _query }
            .flatMapLatest { searchQuery -> transactionRepository.searchTransactions(searchQuery) }
            .onEach { list -> _filteredData.value = FilteredTransactions(list, emptyMap(), list.size) }
            .launchIn(viewModelScope)
    }

    // Filter setters
    fun setSearchQuery(query: String) { _query.value = query }
    fun setPeriodFilter(period: Period) { _period.value = period }
    fun setCategoryFilter(category: String?) {
        println("DEBUG: Setting category filter to: '$category'")
        _category.value = category
    }
    fun setTypeFilter(filter: TransactionType2) { _filter.value = filter }
    fun setSortOption(option: SortOption) { _sort.value = option }
    fun setCurrencyFilter(currency: String) { _currency.value = currency }

    // Selection Mode functions
    fun toggleSelectionMode() {
        // Leaving selection mode clears the chosen ids, so entering it again starts with nothing
        // selected.
        _selectionMode.value = !_selectionMode.value
        if (!_selectionMode.value) {
            _selectedIds.value = emptySet()
        }
    }

    fun toggleSelection(id: Long) {
        // A fresh set is assigned rather than changing the current one. The StateFlow emits only
        // when the new set differs from the old, so each toggle reaches collectors.
        _selectedIds.value = _selectedIds.value.toMutableSet().apply {
            if (contains(id)) remove(id) else add(id)
        }
    }

    // The custom period's first and last day, once one is picked.
    private val _dateRange = kotlinx.coroutines.flow.MutableStateFlow<Pair<java.time.LocalDate, java.time.LocalDate>?>(null)
    val dateRange = _dateRange.asStateFlow()

    /** The currencies the period's transactions are in, for the currency picker. */
    val availableCurrencies = combine(period, dateRange) { selectedPeriod, range -> selectedPeriod to range }
        .flatMapLatest { selection -> kotlinx.coroutines.flow.flow { CurrencyLoadingCollector(this@TransactionFilterViewModel).collect(this, selection) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Shows the days from [start] to [end], both whole. */
    fun updateRawDateRange(start: java.time.LocalDate, end: java.time.LocalDate) {
        _dateRange.value = start to end
        _period.value = Period.CUSTOM
        applyFilters()
    }

    // Deleted from the list and still offered for undo: one swiped away, or the selected ones.
    private val _deletedTransaction = kotlinx.coroutines.flow.MutableStateFlow<TransactionEntity?>(null)
    val deletedTransaction = _deletedTransaction.asStateFlow()
    private val _deletedTransactions = kotlinx.coroutines.flow.MutableStateFlow<List<TransactionEntity>>(emptyList())
    val deletedTransactions = _deletedTransactions.asStateFlow()

    /** Deletes one transaction (softly: the row stays, marked deleted) and offers it for undo. */
    fun deleteTransaction(transaction: TransactionEntity) {
        viewModelScope.launch {
            transactionRepository.transactionDao.softDeleteTransaction(transaction.id)
            _deletedTransaction.value = transaction
        }
    }

    fun restoreTransaction() {
        val transaction = _deletedTransaction.value ?: return
        _deletedTransaction.value = null
        viewModelScope.launch { transactionRepository.transactionDao.updateTransaction(transaction.copy(isDeleted = false)) }
    }

    fun clearDeletedTransaction() { _deletedTransaction.value = null }

    /** Deletes the selected transactions, leaves selection mode and offers them for undo. */
    fun deleteSelectedTransactions() {
        val ids = _selectedIds.value
        val selected = transactions.value.values.flatten().filter { it.id in ids }
        clearSelection()
        viewModelScope.launch {
            transactionRepository.transactionDao.softDeleteTransactions(ids.toList())
            _deletedTransactions.value = selected
        }
    }

    fun restoreTransactions() {
        val restored = _deletedTransactions.value
        _deletedTransactions.value = emptyList()
        viewModelScope.launch { restored.forEach { transactionRepository.transactionDao.updateTransaction(it.copy(isDeleted = false)) } }
    }

    fun clearDeletedTransactions() { _deletedTransactions.value = emptyList() }

    fun clearSelection() {
        _selectedIds.value = emptySet()
        _selectionMode.value = false
    }

    /** Keeps one account's transactions ("bankName_last4"); blank or null shows every account. */
    fun setAccountFilter(account: String?) { savedStateHandle[ACCOUNT_KEY] = account }

    /**
     * Every filter change (CurrencyLoadingCollector.collectFilterChanges) rebuilds the filtered
     * list from the period's transactions: custom range, type, category, search text, then the sort. Totals
     * follow through summary.
     */
    init {
        kotlinx.coroutines.flow.flow<Unit> { CurrencyLoadingCollector(this@TransactionFilterViewModel).collectFilterChanges(this, true) }
            .onEach { applyFilters() }
            .launchIn(viewModelScope)
    }

    private fun applyFilters() {
        val type = _filter.value
        val selectedCategory = _category.value
        val text = _query.value.trim()
        val range = _dateRange.value.takeIf { _period.value == Period.CUSTOM }
        val filtered = transactions.value.values.flatten().filter { tx ->
            (range == null || tx.dateTime.toLocalDate() in range.first..range.second) &&
            (type == TransactionType2.ALL || tx.transactionType.name == type.name) &&
                (selectedCategory == null || tx.category == selectedCategory) &&
                (text.isEmpty() || matchesSearch(tx, text))
        }
        // The sort keys are SortKeyComparator's transaction kinds (7 newest first, 4 oldest, 8 the
        // largest amount first, 5 the smallest).
        val sorted = filtered.sortedWith(
            app.rule.mapping.SortKeyComparator(
                when (_sort.value) {
                    SortOption.DATE_NEWEST -> 7
                    SortOption.DATE_OLDEST -> 4
                    SortOption.AMOUNT_HIGHEST -> 8
                    SortOption.AMOUNT_LOWEST -> 5
                }
            )
        )
        _filteredData.value = FilteredTransactions(sorted, sorted.groupBy { it.dateTime.toLocalDate().toString() }, sorted.size)
        _uiState.value = TransactionsUiState(sorted, sorted.groupBy { it.dateTime.toLocalDate() }, false)
    }

    // Merchant, description or SMS text containing the query, or an amount containing its digits
    // once commas and spaces are dropped ("1,250" finds 1250.00).
    private fun matchesSearch(tx: TransactionEntity, query: String): Boolean {
        val digits = query.replace(",", "").replace(" ", "")
        return tx.merchantName.contains(query, ignoreCase = true) ||
            tx.description?.contains(query, ignoreCase = true) == true ||
            tx.smsBody?.contains(query, ignoreCase = true) == true ||
            (digits.isNotEmpty() && digits.all { it.isDigit() || it == '.' } && tx.amount.toPlainString().contains(digits))
    }

    // Members the list screen calls (written from TransactionsScreen).

    /** Totals of the filtered list in each currency it holds. */
    val totals = _filteredData.map { data -> data.transactions.map { it.currency }.distinct().associateWith { data.totalsFor(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /** The accounts' latest balances. */
    val balances get() = latestBalances

    /** The route's filters as the screen opens; see [updateNavigationFilters]. */
    fun applyStartupFilters(selectedCategory: String?, selectedMerchant: String?, selectedPeriod: String?, currency: String?, type: String?) =
        updateNavigationFilters(selectedCategory, selectedMerchant, selectedPeriod, currency, type)

    /**
     * The route's filters, through the first commit's FilterStateCollector kind 1: given any, every
     * filter goes back to its default, then the category, the period and the type (by name) and the
     * merchant as the search text apply. A given currency applies too.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateNavigationFilters(selectedCategory: String?, selectedMerchant: String?, selectedPeriod: String?, currency: String?, type: String?) {
        viewModelScope.launch(block = FilterStateCollector(selectedCategory, null, selectedPeriod, selectedMerchant, type, this, null, 1) as suspend CoroutineScope.() -> Unit)
        currency?.let { setCurrencyFilter(it) }
    }

    // The filters under the names FilterStateCollector calls them by.
    val selectedFilter get() = _category
    fun setTextFilter(category: String) = setCategoryFilter(category)
    fun setPeriod(period: Period) = setPeriodFilter(period)
    fun setTransactionType(type: TransactionType2) = setTypeFilter(type)
    fun setSortOrder(option: SortOption) = setSortOption(option)

    /** Selects every transaction the filters show, or none when all of them already are. */
    fun selectAllFilteredStable() {
        val ids = _filteredData.value.transactions.map { it.id }.toSet()
        _selectedIds.value = if (_selectedIds.value.containsAll(ids)) emptySet() else ids
        _selectionMode.value = true
    }

    companion object {
        /** The saved-state key of the account filter. */
        const val ACCOUNT_KEY = "account"
    }
}
