package app.accounts

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * Updated only by copying inside compareAndSet loops, so each change must produce a new instance.
 */
data class ManageAccountsUiState(
    val accounts: List<AccountBalanceEntity>,
    val hiddenAccounts: Set<Long>,  // IDs of hidden accounts
    val balanceHistory: List<BalanceHistoryInfo>,
    val linkedCards: Map<Long, List<CardInfo>>,
    val orphanedCards: List<CardInfo>,
    val isLoading: Boolean,
    val mainAccountKey: String?,  // Key of main account
    val errorMessage: String?,
    val successMessage: String?
)
