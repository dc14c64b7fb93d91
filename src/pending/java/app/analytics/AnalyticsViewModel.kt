package app.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.transactions.TransformingFlow
import app.mapping.MappingFlow
import app.model.Period
import app.model.TransactionType2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import androidx.lifecycle.SavedStateHandle
import app.data.repository.CategoryRepository
import app.data.repository.SubcategoryRepository
import app.repository.TransactionRepository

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
     * Exposed read-only, so only this ViewModel writes the period. Period, transactions, type and
     * currency all feed uiState, which waits until each has a value.
     */
    private val _selectedPeriodState = _selectedPeriod.asStateFlow()

    // Type filter (income/expense)
    private val _typeFilter = MutableStateFlow(TransactionType2.EXPENSE)
    /**
     * Any change to these inputs re-runs getAnalytics, and transformLatest cancels the collection
     * still running for the previous combination. Until the first result arrives, uiState holds
     * AnalyticsUiState with isLoading set.
     */
    private val _typeFilterState = _typeFilter.asStateFlow()

    // Currency filter
    private val _currencyFilter = MutableStateFlow("INR")
    /**
     * Defaults to "INR", the same currency AnalyticsUiState uses by default.
     */
    private val _currencyFilterState = _currencyFilter.asStateFlow()

    // Value derived from the saved state handle
    private val transactions = TransformingFlow(savedStateHandle.b(), 1)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null
        )

    // Selected categories
    private val _selectedCategories = MutableStateFlow(emptyList<Any>())
    /**
     * Selected categories are not part of the uiState combination, so changing them does not
     * re-run the analytics query.
     */
    private val _selectedCategoriesState = _selectedCategories.asStateFlow()

    // All categories
    private val categories = MappingFlow(categoryRepository.categoryDao.getAllCategories(), 14)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2),
            initialValue = emptyMap()
        )

    // All subcategories
    private val subcategories = MappingFlow(subcategoryRepository.subcategoryDao.getAllSubcategories(), 15)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2),
            initialValue = emptyMap()
        )

    // Combined UI state
    private val uiState = combine(
        _selectedPeriod,
        transactions,
        _typeFilter,
        _currencyFilter
    ) { period, savedValue, type, currency ->
        listOf(period, savedValue, type, currency)
    }
        .transformLatest { filters ->
            emitAll(transactionRepository.getAnalytics(filters))
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = AnalyticsUiState(isLoading = true)
        )
}
