package budget.ui

import app.repository.BudgetWithSpending
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity

/**
 * The budgets screen: every budget with its spending in its current period ([items]), and the
 * budget open in the detail screen with the transactions counted against it.
 */
data class BudgetDetailSummary(
    val items: List<BudgetWithSpending> = emptyList(),
    val budget: BudgetWithSpending? = null,
    val transactions: List<TransactionEntity> = emptyList(),
    val accounts: List<AccountBalanceEntity> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null
)
