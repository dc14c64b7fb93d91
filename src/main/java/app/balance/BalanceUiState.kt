package app.balance

import android.net.Uri
import app.repository.BudgetWithSpending
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.math.BigDecimal
import java.time.LocalDate

/**
 * What the home screen shows (written from DashboardCollector, which fills most of it, and the
 * home screen's readers). total is the sum of the non-card accounts in baseCurrency, creditTotal
 * the credit still available on the cards; isLoading holds until the recent transactions arrive.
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
    val budgets: List<BudgetWithSpending> = emptyList()
)
