package app.accounts

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.math.BigDecimal

/**
 * The account detail screen: the account's latest balance, its balance readings (a wider span for
 * the chart, and those of the selected period), and its transactions in the period with their totals.
 */
data class AccountDetailState(
    val account: AccountBalanceEntity? = null,
    val balanceHistory: List<AccountBalanceEntity> = emptyList(),
    val periodBalances: List<AccountBalanceEntity> = emptyList(),
    val transactions: List<TransactionEntity> = emptyList(),
    val totalIncome: BigDecimal = BigDecimal.ZERO,
    val totalExpenses: BigDecimal = BigDecimal.ZERO,
    val netBalance: BigDecimal = BigDecimal.ZERO,
    val currency: String = "INR",
    val isMultiCurrency: Boolean = false,
    val isLoading: Boolean = true
)
