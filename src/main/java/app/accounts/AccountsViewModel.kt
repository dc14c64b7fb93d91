package app.accounts

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AccountBalanceRepository
import app.repository.CardRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CardEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The accounts screen: every account's latest balance, its cards, hidden accounts and the main
 * account. Accounts are keyed by bank name plus last four digits ("bank_last4" in preferences).
 */
@HiltViewModel
class AccountsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val accountBalanceRepository: AccountBalanceRepository,
    val cardRepository: CardRepository,
    val transactionRepository: TransactionRepository
) : ViewModel() {

    /** Hidden accounts and the main account, shared with the home screen. */
    val prefs: SharedPreferences = context.getSharedPreferences("account_prefs", Context.MODE_PRIVATE)

    /** The same repository under the name the account actions use. */
    val balanceRepository: AccountBalanceRepository get() = accountBalanceRepository

    val _uiState = MutableStateFlow(
        ManageAccountsUiState(
            accounts = emptyList(),
            hiddenAccounts = prefs.getStringSet("hidden_accounts", emptySet())?.toSet() ?: emptySet(),
            balanceHistory = emptyList(),
            linkedCards = emptyMap(),
            orphanedCards = emptyList(),
            isLoading = true,
            mainAccountKey = prefs.getString("main_account", null),
            errorMessage = null,
            successMessage = null
        )
    )

    /** The state itself: the account actions write it with update and compareAndSet. */
    val uiState: MutableStateFlow<ManageAccountsUiState> get() = _uiState

    /** The add-account form. */
    val formState = MutableStateFlow(AccountFormState())

    private var accountsJob: Job? = null
    private var cardsJob: Job? = null

    init {
        // The Cash wallet is seeded before the accounts are first read.
        viewModelScope.launch {
            AccountSyncTask(0, this@AccountsViewModel).run()
            loadAccounts()
            loadLinkedCards()
        }
    }

    /** (Re)starts collecting the latest balance of every account into the state. */
    fun loadAccounts() {
        accountsJob?.cancel()
        accountsJob = viewModelScope.launch { AccountSyncTask(1, this@AccountsViewModel).run() }
    }

    /** (Re)starts collecting the cards, grouped by the account they are linked to. */
    fun loadLinkedCards() {
        cardsJob?.cancel()
        cardsJob = viewModelScope.launch { AccountSyncTask(2, this@AccountsViewModel).run() }
    }

    fun addAccount(
        bankName: String,
        balance: BigDecimal,
        accountLast4: String,
        iconResId: Int,
        color: String,
        isCreditCard: Boolean,
        isWallet: Boolean,
        creditLimit: BigDecimal?,
        currency: String
    ) {
        viewModelScope.launch {
            AddAccountAction(this@AccountsViewModel, bankName, accountLast4, iconResId, balance, creditLimit, isCreditCard, currency, isWallet, color)
        }
    }

    /** Saves an edit of the account stored as [oldBankName]/[accountLast4]; a new name renames it. */
    fun updateAccount(
        oldBankName: String,
        accountLast4: String,
        newBankName: String,
        balance: BigDecimal,
        iconResId: Int,
        color: String,
        isCreditCard: Boolean,
        isWallet: Boolean,
        creditLimit: BigDecimal?,
        currency: String
    ) {
        viewModelScope.launch {
            UpdateAccountAction(newBankName, oldBankName, this@AccountsViewModel, accountLast4, iconResId, balance, creditLimit, isCreditCard, currency, isWallet, color).execute()
        }
    }

    /** Deletes every balance row of the account and unlinks its cards; its transactions stay. */
    fun deleteAccount(bankName: String, accountLast4: String) {
        viewModelScope.launch {
            try {
                for (card in _uiState.value.linkedCards[accountLast4] ?: emptyList()) {
                    if (card.bankName == bankName) cardRepository.cardDao.linkCardToAccount(card.id, null)
                }
                accountBalanceRepository.deleteAccount(bankName, accountLast4)
                val key = "${bankName}_$accountLast4"
                if (key in _uiState.value.hiddenAccounts) toggleAccountHidden(bankName, accountLast4)
                if (_uiState.value.mainAccountKey == key) {
                    prefs.edit { remove("main_account") }
                    _uiState.update { it.copy(mainAccountKey = null) }
                }
                _uiState.update { it.copy(successMessage = "Account deleted successfully") }
            } catch (e: Exception) {
                _uiState.update { it.copy(errorMessage = "Failed to delete account: ${e.message}") }
            }
        }
    }

    /** Hides a shown account or shows a hidden one. */
    fun toggleAccountHidden(bankName: String, accountLast4: String) {
        val key = "${bankName}_$accountLast4"
        val hidden = _uiState.value.hiddenAccounts.let { if (key in it) it - key else it + key }
        prefs.edit { putStringSet("hidden_accounts", hidden) }
        _uiState.update { it.copy(hiddenAccounts = hidden) }
    }

    fun setMainAccount(bankName: String, accountLast4: String) {
        val key = "${bankName}_$accountLast4"
        prefs.edit { putString("main_account", key) }
        _uiState.update { it.copy(mainAccountKey = key) }
    }

    suspend fun loadBalanceHistory(bankName: String, accountLast4: String) {
        val history = accountBalanceRepository.accountBalanceDao.getBalanceHistoryForAccount(bankName, accountLast4)
        _uiState.update { it.copy(balanceHistory = history) }
    }

    fun deleteBalanceRecord(balanceId: Long, bankName: String, accountLast4: String) {
        viewModelScope.launch {
            accountBalanceRepository.accountBalanceDao.deleteBalanceById(balanceId)
            loadBalanceHistory(bankName, accountLast4)
            loadAccounts()
        }
    }

    fun clearBalanceHistory() {
        _uiState.update { it.copy(balanceHistory = emptyList()) }
    }

    suspend fun linkCardToAccount(card: CardEntity, account: AccountBalanceEntity) {
        cardRepository.cardDao.linkCardToAccount(card.id, account.accountLast4)
        loadLinkedCards()
    }

    fun clearMessages() {
        _uiState.update { it.copy(errorMessage = null, successMessage = null) }
    }

    fun updateAccountType(type: AccountType) {
        formState.update { it.copy(accountType = type) }
    }

    companion object {
        /** A name, some last digits and a balance that reads as a number. */
        fun isFormValid(bankName: String, accountLast4: String, balance: String): Boolean =
            bankName.isNotBlank() && accountLast4.isNotBlank() && balance.toBigDecimalOrNull() != null
    }
}
