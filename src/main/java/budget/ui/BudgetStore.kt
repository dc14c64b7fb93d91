package budget.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BudgetSpendingRepository
import com.mirelio.drarino.data.database.dao.AccountBalanceDao
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import com.mirelio.drarino.data.database.entity.BudgetType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The budgets: the list with each budget's spending, one budget's detail, and the form that adds,
 * edits and deletes them. A budget with a repeating period that has ended counts its spending in
 * the current period of the same kind.
 */
@HiltViewModel
class BudgetStore @Inject constructor(
    val budgetSpendingRepository: BudgetSpendingRepository,
    private val accountBalanceDao: AccountBalanceDao
) : ViewModel() {

    private val _uiState = MutableStateFlow(BudgetDetailSummary())
    val uiState: StateFlow<BudgetDetailSummary> = _uiState.asStateFlow()

    val formState = MutableStateFlow(newForm(BudgetPeriod.MONTHLY))

    @JvmField var loadJob: Job? = null
    @JvmField var refreshJob: Job? = null

    init {
        viewModelScope.launch {
            accountBalanceDao.getAllLatestBalances().collect { accounts -> _uiState.update { it.copy(accounts = accounts) } }
        }
        viewModelScope.launch {
            budgetSpendingRepository.dao.getAllBudgets().collect { refreshBudgets() }
        }
    }

    /** One reload at a time, so an older read never lands after a newer one. */
    private val refreshLock = Mutex()

    /** Reloads every budget with its spending. */
    suspend fun refreshBudgets() = refreshLock.withLock {
        val items = budgetSpendingRepository.dao.getAllBudgetsList()
            .map { budgetSpendingRepository.loadBudgetWithSpending(currentPeriod(it)) }
        _uiState.update { it.copy(items = items, isLoading = false) }
    }

    /**
     * Opens one budget in the detail screen, with the transactions counted against it: in the
     * period from [startDate] to [endDate] (ISO date-times, a period picked in its history), else
     * in its current period.
     */
    fun loadBudget(budgetId: Long, startDate: String?, endDate: String?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val budget = budgetSpendingRepository.getBudgetById(budgetId)
            if (budget == null) {
                _uiState.update { it.copy(budget = null, transactions = emptyList(), errorMessage = "Budget not found") }
                return@launch
            }
            val current = if (startDate != null && endDate != null) budget.copy(startDate = LocalDateTime.parse(startDate), endDate = LocalDateTime.parse(endDate)) else currentPeriod(budget)
            val withSpending = budgetSpendingRepository.loadBudgetWithSpending(current)
            val transactions = budgetSpendingRepository.getBudgetTransactions(current)
            _uiState.update { it.copy(budget = withSpending, transactions = transactions, errorMessage = null) }
        }
    }

    fun clearBudget() {
        loadJob?.cancel()
        _uiState.update { it.copy(budget = null, transactions = emptyList()) }
    }

    /** Fills the form with a stored budget and its category limits, to edit it. */
    suspend fun editBudget(budget: BudgetEntity) {
        val limits = budgetSpendingRepository.dao.getCategoryLimitsForBudgetSync(budget.id)
        formState.value = BalanceEntityAction(
            id = budget.id, name = budget.name, amount = budget.amount, year = budget.year, month = budget.month,
            startDate = budget.startDate, endDate = budget.endDate, currency = budget.currency,
            period = budget.periodType, trackType = budget.trackType, budgetType = budget.budgetType,
            accountIds = budget.accountIds, color = budget.color,
            categoryLimits = limits.associate { it.category to it.limitAmount }
        )
    }

    fun updateName(name: String) {
        formState.update { it.copy(name = name, nameError = null) }
    }

    fun updateAmount(amount: BigDecimal) {
        formState.update { it.copy(amount = amount, amountError = null) }
    }

    fun updateStartDate(startDate: LocalDateTime) {
        formState.update { it.copy(startDate = startDate, year = startDate.year, month = startDate.monthValue) }
    }

    fun updateEndDate(endDate: LocalDateTime) {
        formState.update { it.copy(endDate = endDate) }
    }

    /** A repeating period sets the dates to the current one; a custom period keeps them. */
    fun updatePeriod(period: BudgetPeriod) {
        formState.update {
            if (period == BudgetPeriod.CUSTOM) it.copy(period = period)
            else {
                val (start, end) = periodRange(period, LocalDateTime.now())
                it.copy(period = period, startDate = start, endDate = end, year = start.year, month = start.monthValue)
            }
        }
    }

    fun updateTrackType(trackType: BudgetTrackType) {
        formState.update { it.copy(trackType = trackType) }
    }

    fun updateType(type: BudgetType) {
        formState.update { it.copy(budgetType = type) }
    }

    fun updateBankIds(accountIds: List<String>) {
        formState.update { it.copy(accountIds = accountIds) }
    }

    fun updateColor(color: String) {
        formState.update { it.copy(color = color) }
    }

    fun addCategoryLimit(category: String, limit: BigDecimal) {
        formState.update { it.copy(categoryLimits = it.categoryLimits + (category to limit)) }
    }

    fun removeCategoryLimit(category: String) {
        formState.update { it.copy(categoryLimits = it.categoryLimits - category) }
    }

    /** A fresh monthly form. */
    fun reset() {
        formState.value = newForm(BudgetPeriod.MONTHLY)
    }

    /** The form as a fresh monthly one (the edit sheet's dismiss). */
    fun resetForm() = reset()

    fun submit() = save(asNew = false, onSuccess = {})

    /**
     * Saves the form: a new budget when it has no id or [asNew] is set, else the edited one with
     * its category limits written again. A blank name or an amount not above zero is refused.
     */
    fun save(asNew: Boolean, onSuccess: () -> Unit) {
        val form = formState.value
        val nameError = if (form.name.isBlank()) "Budget name is required" else null
        val amountError = if (form.amount <= BigDecimal.ZERO) "Amount must be greater than 0" else null
        if (nameError != null || amountError != null) {
            formState.update { it.copy(nameError = nameError, amountError = amountError) }
            return
        }
        refreshJob = viewModelScope.launch {
            try {
                val dao = budgetSpendingRepository.dao
                val existing = if (!asNew && form.id != 0L) dao.getBudgetById(form.id) else null
                val budget = BudgetEntity(
                    id = existing?.id ?: 0, name = form.name.trim(), amount = form.amount,
                    year = form.startDate.year, month = form.startDate.monthValue, currency = form.currency,
                    createdAt = existing?.createdAt ?: LocalDateTime.now(), updatedAt = LocalDateTime.now(),
                    startDate = form.startDate, endDate = form.endDate, periodType = form.period,
                    trackType = form.trackType, budgetType = form.budgetType, accountIds = form.accountIds,
                    color = form.color
                )
                // Deleting first also deletes the old category limits, which are written again below.
                if (existing != null) dao.deleteBudgetById(existing.id)
                val id = dao.insertBudget(budget)
                for ((category, limit) in form.categoryLimits) budgetSpendingRepository.addCategoryLimit(id, category, limit)
                refreshBudgets()
                reset()
                onSuccess()
            } catch (e: Exception) {
                _uiState.update { it.copy(errorMessage = e.message ?: "Failed to save budget") }
            }
        }
    }

    /** Deletes the budget in the form, with its category limits. */
    fun delete(onSuccess: () -> Unit) {
        val id = formState.value.id
        viewModelScope.launch {
            try {
                budgetSpendingRepository.dao.deleteBudget(id)
                clearBudget()
                refreshBudgets()
                reset()
                onSuccess()
            } catch (e: Exception) {
                _uiState.update { it.copy(errorMessage = e.message ?: "Failed to delete budget") }
            }
        }
    }

    fun onDialogDismissed() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    companion object {
        /** The period of the given kind that holds [now]: a day, a week from Monday, a month or a year. */
        fun periodRange(period: BudgetPeriod, now: LocalDateTime): Pair<LocalDateTime, LocalDateTime> {
            val day = now.toLocalDate()
            val (start, end) = when (period) {
                BudgetPeriod.DAILY -> day to day
                BudgetPeriod.WEEKLY -> day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).let { it to it.plusDays(6) }
                BudgetPeriod.YEARLY -> day.withDayOfYear(1) to day.with(TemporalAdjusters.lastDayOfYear())
                else -> day.withDayOfMonth(1) to day.with(TemporalAdjusters.lastDayOfMonth())
            }
            return start.atStartOfDay() to end.atTime(23, 59, 59)
        }

        /** The budget moved to the current period when its repeating period has ended. */
        fun currentPeriod(budget: BudgetEntity, now: LocalDateTime = LocalDateTime.now()): BudgetEntity {
            if (budget.periodType == BudgetPeriod.CUSTOM || !budget.endDate.isBefore(now)) return budget
            val (start, end) = periodRange(budget.periodType, now)
            return budget.copy(startDate = start, endDate = end)
        }

        fun newForm(period: BudgetPeriod): BalanceEntityAction {
            val (start, end) = periodRange(period, LocalDateTime.now())
            return BalanceEntityAction(year = start.year, month = start.monthValue, startDate = start, endDate = end, period = period)
        }
    }
}
