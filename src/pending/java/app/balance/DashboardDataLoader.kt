/*
 * Mirrors repository data into the dashboard view model's state holders. Almost every method
 * computes its date bounds once, then collects a Flow from a DAO or repository reached through
 * owner and writes each emission into one of owner's underscore-prefixed values. Since collect
 * suspends for as long as the upstream keeps emitting, each of these should run in its own
 * coroutine, and a long-running collector keeps the range it started with even after the month
 * changes. Only loadCurrentMonthTotals takes a single snapshot, and loadWelcomeState writes to
 * DataStore rather than reading.
 */
package app.balance

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceKeys
import app.prefs.dataStore
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// Coroutine bodies that keep the dashboard state in sync with the repositories.
class DashboardDataLoader(private val owner: DashboardViewModel) {

    suspend fun loadCurrentMonthTransactions() {
        val now = LocalDate.now()
        val startOfMonth = now.withDayOfMonth(1).atStartOfDay()
        // The range stops at the end of today, so later-dated rows this month are left out; on 15
        // March it runs from 1 March 00:00 to 15 March 23:59:59.
        val endOfToday = now.atTime(23, 59, 59)
        owner.transactions.transactionDao.getTransactionsBetweenDates(startOfMonth, endOfToday).map { it }.collect { list ->
            owner._monthTransactions.value = list
        }
    }

    suspend fun loadLatestBalances() {
        owner.accountState.accountBalanceDao.getAllLatestBalances().collect { list ->
            owner._accountBalances.value = list
        }
    }

    suspend fun loadCurrentMonthRange() {
        val now = LocalDate.now()
        val startOfMonth = now.withDayOfMonth(1)
        // lengthOfMonth gives 28 to 31, leap years included, so February 2024 ends on the 29th.
        val endOfMonth = now.withDayOfMonth(now.lengthOfMonth())
        owner.transactions.transactionsBetween(startOfMonth, endOfMonth).collect { list ->
            owner._dateRangeTransactions.value = list
        }
    }

    suspend fun loadRecentWeeks() {
        val endDate = LocalDate.now()
        // with(MONDAY) moves back within that Monday-to-Sunday week, so the span is 26 weeks plus
        // zero to six days; a start landing on Sunday goes back six days.
        val startDate = endDate.minusWeeks(26).with(DayOfWeek.MONDAY)
        owner.transactions.transactionsBetween(startDate, endDate).collect { list ->
            owner._recentWeeksTransactions.value = list
        }
    }

    suspend fun loadPreviousMonthTransactions() {
        val today = LocalDate.now()
        val currentMonthDay = today.dayOfMonth
        val lastMonth = today.minusMonths(1)
        val startOfLastMonth = lastMonth.withDayOfMonth(1).atStartOfDay()
        // Clamping gives a month-to-date comparison even when last month is shorter: on 31 March
        // the end becomes 28 or 29 February at 23:59:59.
        val sameDayLastMonth = lastMonth.withDayOfMonth(minOf(currentMonthDay, lastMonth.lengthOfMonth())).atTime(23, 59, 59)
        owner.transactions.transactionDao.getTransactionsBetweenDates(startOfLastMonth, sameDayLastMonth).map { it }.collect { list ->
            owner._previousMonthTransactions.value = list
        }
    }

    suspend fun loadAllTransactions() {
        owner.transactions.transactionDao.getAllTransactions().map { it }.collect { list ->
            owner._allTransactions.value = list
        }
    }

    suspend fun loadActiveSubscriptions() {
        owner.subscriptions.subscriptionDao.getActiveSubscriptions().collect { list ->
            owner._activeSubscriptions.value = list
        }
    }

    suspend fun loadMonthlyBudgetSummary() {
        val ym = YearMonth.now()
        val budgets = owner.budgetSpending
        val year = ym.year
        val month = ym.monthValue
        // Unlike loadCurrentMonthTransactions, this spans the whole calendar month, including days
        // after today.
        val startDate = YearMonth.of(year, month).atDay(1).atStartOfDay()
        val endDate = YearMonth.of(year, month).atEndOfMonth().atTime(23, 59, 59)
        val budgetDao = budgets.budgetDao
        // The summary is rebuilt whenever any of the three sources emits, once each has emitted at
        // least once.
        combine(
            budgetDao.getAllBudgets(),
            budgets.transactionDao.getAllTransactions(),
            budgetDao.getAllCategoryLimits()
        ) { allBudgets, allTransactions, categoryLimits ->
            budgets.buildBudgetSummary(allBudgets, allTransactions, categoryLimits, startDate, endDate)
        }.collect { summary ->
            owner._monthlyBudgetSummary.value = summary
        }
    }

    suspend fun loadBalanceHistory() {
        // A fixed 180-day cutoff, not six calendar months, fixed when collection starts.
        val sixMonthsAgo = LocalDateTime.now().minusDays(180)
        owner.accountState.accountBalanceDao.getAllBalances().collect { allBalanceEntries ->
            owner._balanceHistorySeries.value = owner.computeBalanceHistory(allBalanceEntries, sixMonthsAgo)
        }
    }

    suspend fun loadPreferenceFlow() {
        owner.preferences.userPreferencesFlow.collect { prefs ->
            owner._userPreferences.value = prefs
        }
    }

    suspend fun loadUnreportedCount() {
        owner.pending.dao.getUnreportedCount().collect { count ->
            owner._unreportedCount.value = count
        }
    }

    suspend fun loadPreferenceCombination() {
        val preferences = owner.preferences
        // Emits a pair once both flows have a value, then again on each change of either.
        combine(preferences.primarySettingFlow, preferences.secondarySettingFlow) { primary, secondary ->
            primary to secondary
        }.collect { settings ->
            owner._combinedSettings.value = settings
        }
    }

    /**
     * Writes the same state from the same source as loadLatestBalances.
     */
    suspend fun loadLatestBalancesAgain() {
        owner.accountState.accountBalanceDao.getAllLatestBalances().collect { list ->
            owner._accountBalances.value = list
        }
    }

    suspend fun loadCurrentMonthTotals() {
        val now = LocalDate.now()
        val startOfMonth = now.withDayOfMonth(1)
        val endOfMonth = now.withDayOfMonth(now.lengthOfMonth())
        // first() returns after one emission, so later changes are not shown.
        val transactions = owner.transactions.transactionsBetween(startOfMonth, endOfMonth).first()
        owner.showMonthlyTotals(transactions)
    }

    // Stores the inverse of the current welcome flag.
    suspend fun loadWelcomeState() {
        val preferences = owner.preferences
        // The flag is read once, at call time, from whatever value is held then.
        val saved = owner.userPreferences.value.showWelcome
        val showWelcome = if (!saved) true else false
        // edit suspends until DataStore has written the change.
        preferences.context.dataStore.edit { settings ->
            settings[PreferenceKeys.SHOW_WELCOME] = showWelcome
        }
    }
}
