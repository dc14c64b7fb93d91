package app.accounts

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * Updated only by copying inside compareAndSet loops, so each change must produce a new instance.
 */
data class ManageAccountsUiState(
    val accounts: List<AccountBalanceEntity>,
    val hiddenAccounts: Set<String>,  // keys ("bank_last4") of hidden accounts
    val balanceHistory: List<BalanceHistoryInfo>,
    val linkedCards: Map<String, List<CardInfo>>,  // by account last four digits
    val orphanedCards: List<CardInfo>,
    val isLoading: Boolean,
    val mainAccountKey: String?,  // Key of main account
    val errorMessage: String?,
    val successMessage: String?
)
