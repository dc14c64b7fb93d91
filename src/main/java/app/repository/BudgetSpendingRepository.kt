/*
 * Works out how much of a budget has been used. It loads or receives the transactions for the
 * budget's date range and narrows them by budget type, track type, currency and chosen accounts.
 * It then sums the amounts overall and per category, counts the days left, and packs the result
 * into BudgetWithSpending. loadBudgetWithSpending and getBudgetTransactions read from the DAOs
 * themselves, while buildBudgetWithSpending works on lists the caller already holds and is reached
 * from Java through the companion wrapper. The list of all budgets is collected eagerly in the
 * external scope from construction onward.
 */
package app.repository

import com.mirelio.drarino.data.database.dao.BudgetDao
import com.mirelio.drarino.data.database.dao.TransactionDao
import com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import com.mirelio.drarino.data.database.entity.BudgetType
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDateTime

class BudgetSpendingRepository(
    private val budgetDao: BudgetDao,
    private val transactionDao: TransactionDao,
    private val externalScope: CoroutineScope
) {

    /** The budget DAO under the name the budget screens use. */
    val dao: BudgetDao get() = budgetDao

    suspend fun getBudgetById(id: Long): BudgetEntity? = budgetDao.getBudgetById(id)

    /**
     * Hot state collected from the moment the repository is built, so collection runs for as long
     * as externalScope lives; it reads as an empty list until the DAO first emits.
     */
    private val allBudgets =
        budgetDao.getAllBudgets().stateIn(
            scope = externalScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * Makes two database calls, one for the period's transactions and one for this budget's
     * category limits; the filtering and day counting match buildBudgetWithSpending step for step.
     */
    suspend fun loadBudgetWithSpending(budget: BudgetEntity): BudgetWithSpending {
        val startDate = budget.startDate
        val endDate = budget.endDate
        val now = LocalDateTime.now()

        val transactions = transactionDao.getTransactionsBetweenDatesList(startDate, endDate)
            .filter { !it.isDeleted }

        // Expense budgets count both EXPENSE and CREDIT rows, while savings budgets count only
        // INCOME rows.
        val trackedTxns = when (budget.budgetType) {
            BudgetType.EXPENSE -> transactions.filter {
                it.transactionType == TransactionType.EXPENSE ||
                    it.transactionType == TransactionType.CREDIT
            }
            BudgetType.SAVINGS -> transactions.filter {
                it.transactionType == TransactionType.INCOME
            }
        }

        val filteredByMethod = when (budget.trackType) {
            // ADDED_ONLY keeps rows whose smsBody is null or blank, so any row carrying message
            // text is left out.
            BudgetTrackType.ADDED_ONLY -> trackedTxns.filter { it.smsBody.isNullOrBlank() }
            BudgetTrackType.ALL_TRANSACTIONS -> trackedTxns
        }

        // The currency must match exactly and nothing is converted, so rows in other currencies
        // add nothing to the totals.
        val filteredByCurrency = filteredByMethod.filter { it.currency == budget.currency }

        // An account key matches when it contains both the bank name and the last four digits
        val filteredByAccounts = if (budget.accountIds.isEmpty()) {
            filteredByCurrency
        } else {
            filteredByCurrency.filter { txn ->
                val bankName = txn.bankName ?: ""
                // A null bank name or account number becomes the empty string, which every key
                // contains, so that half of the test then always passes; an account number shorter
                // than four characters is used whole.
                val last4 = txn.accountNumber?.takeLast(4) ?: ""
                budget.accountIds.any { key ->
                    key.contains(bankName, ignoreCase = false) && key.contains(last4, ignoreCase = false)
                }
            }
        }

        // Sums the remaining amounts; an empty list yields BigDecimal.ZERO.
        val currentSpending = filteredByAccounts.fold(BigDecimal.ZERO) { acc, txn -> acc + txn.amount }

        // Per-category totals; a category with no matching rows gets no entry rather than a zero.
        val spendingByCategory = filteredByAccounts
            .groupBy { it.category }
            .mapValues { (_, txns) -> txns.fold(BigDecimal.ZERO) { acc, t -> acc + t.amount } }

        val categoryLimits = budgetDao.getCategoryLimitsForBudgetSync(budget.id)

        // Counts whole days from start to end, truncated by toDays and raised to at least 1. For
        // example, ends 30.5 days apart give 30, and identical ends give 1.
        val totalDays = Duration.between(startDate, endDate).toDays().toInt().coerceAtLeast(1)
        // Before the period starts the full length is reported, and after it ends zero is
        // reported; inside the period the time left is truncated, so 20.5 days left reads as 20.
        val daysRemaining = when {
            now.isBefore(startDate) -> totalDays
            now.isAfter(endDate) -> 0
            else -> Duration.between(now, endDate).toDays().toInt().coerceAtLeast(0)
        }

        // daysInMonth receives the period length, however long the period is.
        return BudgetWithSpending(
            budget = budget,
            currentSpending = currentSpending,
            categoryLimits = categoryLimits,
            categorySpending = spendingByCategory,
            daysRemaining = daysRemaining,
            daysInMonth = totalDays
        )
    }

    /**
     * Works on lists already loaded by the caller, so the period check is done here, inclusive at
     * both ends. Category limits are picked from the full list by budgetId instead of being
     * queried.
     */
    private fun buildBudgetWithSpending(
        budget: BudgetEntity,
        transactions: List<TransactionEntity>,
        allCategoryLimits: List<BudgetCategoryLimitEntity>
    ): BudgetWithSpending {
        val startDate = budget.startDate
        val endDate = budget.endDate
        val now = LocalDateTime.now()

        // Filter transactions within budget period
        val budgetTransactions = transactions.filter { txn ->
            (txn.dateTime.isAfter(startDate) || txn.dateTime.isEqual(startDate)) &&
            (txn.dateTime.isBefore(endDate) || txn.dateTime.isEqual(endDate))
        }

        // Filter by budget type (expense = EXPENSE + CREDIT, savings = INCOME)
        val trackedTxns = when (budget.budgetType) {
            BudgetType.EXPENSE -> budgetTransactions.filter {
                it.transactionType == TransactionType.EXPENSE ||
                it.transactionType == TransactionType.CREDIT
            }
            BudgetType.SAVINGS -> budgetTransactions.filter {
                it.transactionType == TransactionType.INCOME
            }
        }

        // Filter by track type
        val filteredByMethod = when (budget.trackType) {
            BudgetTrackType.ADDED_ONLY -> trackedTxns.filter { it.smsBody.isNullOrBlank() }
            BudgetTrackType.ALL_TRANSACTIONS -> trackedTxns
        }

        // Filter by currency
        val filteredByCurrency = filteredByMethod.filter { it.currency == budget.currency }

        // Filter by selected bank accounts / cards
        val filteredByAccounts = if (budget.accountIds.isEmpty()) {
            filteredByCurrency
        } else {
            filteredByCurrency.filter { txn ->
                budget.accountIds.any { key ->
                    key.contains(txn.bankName ?: "", ignoreCase = false) &&
                        key.contains(txn.accountNumber?.takeLast(4) ?: "", ignoreCase = false)
                }
            }
        }

        val currentSpending = filteredByAccounts.fold(BigDecimal.ZERO) { acc, txn -> acc + txn.amount }

        val spendingByCategory = filteredByAccounts
            .groupBy { it.category }
            .mapValues { (_, txns) -> txns.fold(BigDecimal.ZERO) { acc, t -> acc + t.amount } }

        // Category limits for this budget
        val categoryLimits = allCategoryLimits.filter { it.budgetId == budget.id }

        // Calculate days
        val totalDays = Duration.between(startDate, endDate).toDays().toInt().coerceAtLeast(1)
        val daysRemaining = when {
            now.isBefore(startDate) -> totalDays
            now.isAfter(endDate) -> 0
            else -> Duration.between(now, endDate).toDays().toInt().coerceAtLeast(0)
        }

        return BudgetWithSpending(
            budget = budget,
            currentSpending = currentSpending,
            categoryLimits = categoryLimits,
            categorySpending = spendingByCategory,
            daysRemaining = daysRemaining,
            daysInMonth = totalDays
        )
    }

    /**
     * The transactions loadBudgetWithSpending counts for the budget, by the same rules: in the
     * period, not deleted, of the budget's type and track type, in its currency and accounts.
     */
    suspend fun getBudgetTransactions(budget: BudgetEntity): List<TransactionEntity> =
        transactionDao.getTransactionsBetweenDatesList(budget.startDate, budget.endDate)
            .filter { !it.isDeleted }
            .filter {
                when (budget.budgetType) {
                    BudgetType.EXPENSE -> it.transactionType == TransactionType.EXPENSE || it.transactionType == TransactionType.CREDIT
                    BudgetType.SAVINGS -> it.transactionType == TransactionType.INCOME
                }
            }
            .filter { budget.trackType == BudgetTrackType.ALL_TRANSACTIONS || it.smsBody.isNullOrBlank() }
            .filter { it.currency == budget.currency }
            .filter { txn ->
                budget.accountIds.isEmpty() || budget.accountIds.any { key ->
                    key.contains(txn.bankName ?: "") && key.contains(txn.accountNumber?.takeLast(4) ?: "")
                }
            }

    /**
     * Inserts one limit row for the category under the given budget and returns whatever the DAO
     * insert returns.
     */
    suspend fun addCategoryLimit(budgetId: Long, category: String, limit: BigDecimal) =
        budgetDao.insertCategoryLimit(
            BudgetCategoryLimitEntity(
                budgetId = budgetId,
                category = category,
                limitAmount = limit
            )
        )

    companion object {
        /** buildBudgetWithSpending as the Java coroutine bodies call it, with the repository first. */
        @JvmStatic
        fun buildBudgetWithSpending(
            repository: BudgetSpendingRepository,
            budget: BudgetEntity,
            transactions: List<TransactionEntity>,
            allCategoryLimits: List<BudgetCategoryLimitEntity>
        ): BudgetWithSpending = repository.buildBudgetWithSpending(budget, transactions, allCategoryLimits)
    }
}
