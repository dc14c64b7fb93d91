/*
 * Holds the analytics filters and turns them into a stream of AnalyticsUiState. The period, type,
 * currency and a custom range are combined into a FilterState. The custom range is read from
 * SavedStateHandle as a pair of epoch days and mapped to LocalDate. transformLatest passes each
 * FilterState to transactionRepository.getAnalytics and re-emits its flow, cancelling the previous
 * collection whenever any filter changes. uiState starts as isLoading = true and is shared lazily
 * in viewModelScope. Categories and subcategories are exposed as maps keyed by name and currencies
 * as a list, each kept active only while subscribed, with a 2 ms stop timeout; the selected
 * categories are not among the combined flows, so toggling them leaves uiState unchanged.
 */
package app.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model.Period
import app.model.TransactionType2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import androidx.lifecycle.SavedStateHandle
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.TransactionRepository
import java.time.LocalDate

/**
 * ViewModel for Analytics Screen
 * Manages period filtering, type filtering, and spending analysis state
 */
@HiltViewModel
class AnalyticsViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository,
    categoryRepository: CategoryRepository,
    subcategoryRepository: SubcategoryRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // ==================== STATE FLOWS ====================

    // Period filter
    private val _selectedPeriod = MutableStateFlow(Period.THIS_MONTH)
    /**
     * Read-only view of the period; it starts at THIS_MONTH, so the first analytics query covers
     * the current month.
     */
    val selectedPeriodState = _selectedPeriod.asStateFlow()

    // Type filter (income/expense)
    private val _typeFilter = MutableStateFlow(TransactionType2.EXPENSE)
    /**
     * Starts at EXPENSE, so analytics show spending until income is picked.
     */
    val typeFilterState = _typeFilter.asStateFlow()

    // Currency filter
    private val _currencyFilter = MutableStateFlow("INR")
    /**
     * Starts at "INR", the same default as AnalyticsUiState.currency.
     */
    val currencyFilterState = _currencyFilter.asStateFlow()

    // The custom date range, kept in the saved state handle as epoch days
    val transactions = savedStateHandle.getStateFlow<Pair<Long, Long>?>(CUSTOM_RANGE_KEY, null)
        .map { range -> range?.let { Pair(LocalDate.ofEpochDay(it.first), LocalDate.ofEpochDay(it.second)) } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    // Selected categories
    private val _selectedCategories = MutableStateFlow(emptyList<String>())
    /**
     * Category names in the order they were first selected; nothing here reads the list back into
     * the analytics query.
     */
    val selectedCategoriesState = _selectedCategories.asStateFlow()

    // All categories
    val categories = categoryRepository.categoryDao.getAllCategories().map { list -> list.associateBy { it.name } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2),
            initialValue = emptyMap()
        )

    // All subcategories
    val subcategories = subcategoryRepository.subcategoryDao.getAllSubcategories().map { list -> list.associateBy { it.name } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2),
            initialValue = emptyMap()
        )

    // The currencies the transactions are in, for the currency filter
    val availableCurrencies = transactionRepository.transactionDao.getAllCurrencies()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2),
            initialValue = emptyList()
        )

    // Combined UI state
    val uiState = combine(
        _selectedPeriod,
        transactions,
        _typeFilter,
        _currencyFilter
    ) { period, customRange, type, currency ->
        FilterState(period, customRange, type, currency)
    }
        .transformLatest { filters ->
            emitAll(transactionRepository.getAnalytics(filters))
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = AnalyticsUiState(isLoading = true)
        )

    fun setPeriod(period: Period) {
        // StateFlow drops a value equal to the current one, so picking the same period again does
        // not re-run getAnalytics.
        _selectedPeriod.value = period
    }

    fun setTypeFilter(type: TransactionType2) {
        // A new type yields a new FilterState, and transformLatest cancels the analytics flow
        // still being collected for the old one.
        _typeFilter.value = type
    }

    fun setCurrency(currency: String) {
        // Any string is accepted; it is passed on to getAnalytics through FilterState, whether or
        // not it appears in availableCurrencies.
        _currencyFilter.value = currency
    }

    /** Picks a custom range (kept across process death) and switches to the custom period. */
    fun setCustomDateRange(start: LocalDate, end: LocalDate) {
        // Writing this key makes the getStateFlow behind transactions emit; the epoch days are
        // mapped back to LocalDate there, and start and end are stored as given.
        savedStateHandle[CUSTOM_RANGE_KEY] = Pair(start.toEpochDay(), end.toEpochDay())
        // Switching the period after the range is written means CUSTOM is selected only once a
        // range exists in the saved state.
        _selectedPeriod.value = Period.CUSTOM
    }

    /** Selects a category, or unselects it when it is selected. */
    fun toggleCategory(name: String) {
        // Adds the name when absent and removes it when present, e.g. ["Food"] toggled with "Food"
        // gives [] and toggled with "Rent" gives ["Food", "Rent"], so a name never appears twice.
        _selectedCategories.value = _selectedCategories.value.let { if (name in it) it - name else it + name }
    }

    companion object {
        /**
         * Shared by the getStateFlow read and setCustomDateRange, so a range saved under an older
         * key would not be restored.
         */
        const val CUSTOM_RANGE_KEY = "custom_date_range"
    }
}
