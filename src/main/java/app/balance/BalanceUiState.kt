package app.balance

import android.net.Uri
import app.repository.BudgetWithSpending
import app.ui.components.PeriodTotal
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * What the home screen shows (written from DashboardCollector, which fills most of it, and the
 * home screen's readers). total is the sum of the non-card accounts in baseCurrency, creditTotal
 * the credit still available on the cards, totalLiabilities what they owe; isLoading holds until
 * the recent transactions arrive.
 */
data class BalanceUiState(
    val isLoading: Boolean = true,
    val userName: String = "",
    val profileImageUri: Uri? = null,
    val profileBackgroundColor: Long = 0L,
    val bannerImageUri: Uri? = null,
    val showBannerImage: Boolean = false,
    val baseCurrency: String = "INR",
    val accounts: List<AccountBalanceEntity> = emptyList(),
    val cards: List<AccountBalanceEntity> = emptyList(),
    val total: BigDecimal = BigDecimal.ZERO,
    val creditTotal: BigDecimal = BigDecimal.ZERO,
    // What the cards owe: the sum of their balances, in baseCurrency.
    val totalLiabilities: BigDecimal = BigDecimal.ZERO,
    val currencies: List<String> = emptyList(),
    val subscriptions: List<SubscriptionEntity> = emptyList(),
    val subscriptionsTotal: BigDecimal = BigDecimal.ZERO,
    val subscriptionsCurrency: String = "INR",
    val recentTransactions: List<TransactionEntity> = emptyList(),
    val pendingList: List<TransactionEntity> = emptyList(),
    val dailyCounts: Map<LocalDate, Int> = emptyMap(),
    val count: Int = 0,
    val incomeAmount: BigDecimal = BigDecimal.ZERO,
    val expenseAmount: BigDecimal = BigDecimal.ZERO,
    val budgets: List<BudgetWithSpending> = emptyList(),
    val showBalanceBreakdown: Boolean = false,
    // Last month up to the same day of the month: its income and expenses.
    val previousIncomeAmount: BigDecimal = BigDecimal.ZERO,
    val previousExpenseAmount: BigDecimal = BigDecimal.ZERO,
    // Each day's total of the latest non-card balances, in baseCurrency (p_2's kind 3).
    val balances: List<PeriodTotal> = emptyList()
) {
    // The names the home screen's files read the state by.
    val currencyCode: String get() = baseCurrency
    val currency: String get() = baseCurrency
    val availableCurrencies: List<String> get() = currencies
    val otherAccounts: List<AccountBalanceEntity> get() = cards
    val upcomingSubscriptions: List<SubscriptionEntity> get() = subscriptions
    val isHeaderVisible: Boolean get() = showBannerImage
    // The balance breakdown: this month's net, then last month's income, expenses and net.
    val totalAmount: BigDecimal get() = incomeAmount.subtract(expenseAmount)
    val creditAmount: BigDecimal get() = previousIncomeAmount
    val debitAmount: BigDecimal get() = previousExpenseAmount
    val savingsAmount: BigDecimal get() = previousIncomeAmount.subtract(previousExpenseAmount)
    val totalAssets: BigDecimal get() = total
    val netWorth: BigDecimal get() = total.subtract(totalLiabilities)
    val accountCount: Int get() = accounts.size + cards.size
    // The shown balances as they were read, oldest first.
    val netWorthHistory: List<NetWorthPoint>
        get() = (accounts + cards).sortedBy { it.timestamp }.map { NetWorthPoint(it.timestamp, it.balance) }
}

/** One balance reading on the net-worth card: when it was read and the amount. */
data class NetWorthPoint(val dateTime: LocalDateTime, val amount: BigDecimal)
