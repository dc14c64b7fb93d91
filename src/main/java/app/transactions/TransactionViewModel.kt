/*
 * Backs the transaction detail screen: it loads one transaction into a shared
 * TransactionDetailUiState, lets the user edit a copy of it, and on save or delete writes the
 * change back along with its effects on account balances, subscriptions and merchant category
 * mappings. All screen state lives in _uiState, where transaction holds the stored version and
 * editableTransaction holds the user's edits. saveChanges compares the two and moves balances by
 * reversing the old effect, then applying the new one. Several derived StateFlows (suggestions,
 * the selected account's balance, the chosen category) recompute from _uiState while the screen
 * collects them. Editing needs loadTransaction to fill transaction first, then loadAttachments to
 * open edit mode.
 */
package app.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.sync.CurrencyConverter
import app.llm.AttachmentService
import app.repository.AccountBalanceRepository
import app.repository.CategoryRepository
import app.repository.MerchantMappingRepository
import app.repository.SubcategoryRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.SubscriptionState
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Hilt supplies every dependency. The application context is used only to open the preferences
 * below, and subcategoryRepository is read only once, for its subcategories flow.
 */
@HiltViewModel
class TransactionViewModel @Inject constructor(
    val transactionRepository: TransactionRepository,
    val merchantMappingRepository: MerchantMappingRepository,
    val categoryRepository: CategoryRepository,
    subcategoryRepository: SubcategoryRepository,
    val accountBalanceRepository: AccountBalanceRepository,
    val subscriptionRepository: SubscriptionRepository,
    val currencyConversionService: CurrencyConverter,
    val attachmentService: AttachmentService,
    @dagger.hilt.android.qualifiers.ApplicationContext context: android.content.Context
) : ViewModel() {
    val prefs = context.getSharedPreferences("account_prefs", android.content.Context.MODE_PRIVATE)
    private val _uiState = MutableStateFlow(TransactionDetailUiState())
    /**
     * Exposes the same flow object as _uiState rather than a read-only view, so collectors see
     * every update made in this class.
     */
    val uiState: MutableStateFlow<TransactionDetailUiState> = _uiState

    /**
     * WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
     * collector leaves, so a short configuration change does not restart it. The list starts empty
     * until the repository emits.
     */
    val accountBalances = accountBalanceRepository.accountBalances
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Dynamic suggestions based on entered merchant name
    @kotlin.OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val merchantSuggestions: StateFlow<List<String>> = _uiState
        .map { it.editableTransaction?.merchantName ?: "" }
        .flatMapLatest { query ->
            transactionRepository.getMerchantSuggestions(query)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Dynamic category suggestions based on merchant name
    val categorySuggestions: StateFlow<List<String>?> = _uiState
        .map { state ->
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                // Runs on the IO dispatcher once for every state emission, not just for merchant
                // changes. The initial null means nothing has loaded yet, which the screen can
                // tell apart from an empty result.
                transactionRepository.getSuggestedCategories(state.editableTransaction?.merchantName ?: "")
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Balance entry of the account the edited transaction belongs to
    val selectedAccountBalance: StateFlow<AccountBalanceEntity?> = _uiState
        .map { state -> state.editableTransaction?.accountNumber?.let { findBalanceByAccount(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val subcategories: StateFlow<List<SubcategoryEntity>> = subcategoryRepository.subcategories

    /**
     * Filled in two steps by loadAttachments: first from the transaction's stored attachments
     * field, then replaced by whatever the service loads asynchronously.
     */
    private val _attachments = MutableStateFlow<List<String>>(emptyList())
    val attachmentsState: StateFlow<List<String>> = _attachments.asStateFlow()

    fun loadAttachments() {
        // Besides attachments, this opens edit mode by copying the stored transaction into
        // editableTransaction. With no transaction loaded, edit mode turns on with a null editable
        // copy, and all the update functions then do nothing.
        _uiState.update {
            val tx = it.transaction
            it.copy(
                isEditMode = true,
                editableTransaction = tx?.copy(),
                errorMessage = null
            )
        }
        // Initialize attachments
        _uiState.value.transaction?.let {
            val raw = it.attachments
            val files = attachmentService.parse(raw)
            _attachments.value = files
        }
        // The parsed list is shown at once, and the launched load overwrites it when it finishes.
        // If the load fails inside the coroutine, the parsed list stays.
        _uiState.value.transaction?.let {
            viewModelScope.launch {
                val newFiles = attachmentService.loadAttachments(it)
                _attachments.value = newFiles
            }
        }
    }

    /** The edited subscription's billing cycle, as the add screen's dropdown picks it. */
    fun updateBillingCycle(billingCycle: String) {
        // Does nothing outside edit mode, because editableTransaction is then null.
        _uiState.update { it.copy(editableTransaction = it.editableTransaction?.copy(billingCycle = billingCycle)) }
    }

    fun updateCategory(category: String) {
        // An empty category becomes "Miscellaneous". The subcategory survives only when the new
        // category equals the old one: "Food" to "Food" keeps it, while "Food" to "Travel" clears
        // it, since the old subcategory belongs to the old category.
        _uiState.update { it.copy(editableTransaction = it.editableTransaction?.let { tx -> tx.copy(category = category.ifEmpty { "Miscellaneous" }, subcategory = if (tx.category == category) tx.subcategory else null) }) }
    }

    private fun toTitleCase(str: String): String {
        val trimmed = str.trim()
        // Only an all-uppercase name is rewritten: "STAR COFFEE" becomes "Star Coffee", while
        // "Star coffee" comes back trimmed but otherwise unchanged. A name with no letters, such
        // as "7 11", equals its uppercase form and passes through unchanged.
        if (trimmed != trimmed.uppercase()) return trimmed
        return trimmed.lowercase().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercase() }
        }
    }

    /**
     * Applies a transaction's effect to balances. Expenses and investments subtract the amount,
     * income adds it, and credit changes nothing. A transaction missing a bank name or account
     * number leaves all balances untouched.
     */
    private suspend fun applyBalanceChange(transaction: TransactionEntity) {
        val bankName = transaction.bankName ?: return
        val accountNumber = transaction.accountNumber ?: return

        when (transaction.transactionType) {
            TransactionType.EXPENSE,
            TransactionType.INVESTMENT -> adjustAccountBalance(
                bankName,
                accountNumber,
                transaction.amount.negate(),
                transaction.currency
            )
            TransactionType.INCOME -> adjustAccountBalance(
                bankName,
                accountNumber,
                transaction.amount,
                transaction.currency
            )
            TransactionType.TRANSFER -> {
                adjustAccountBalance(
                    bankName,
                    accountNumber,
                    transaction.amount.negate(),
                    transaction.currency
                )
                // A transfer always debits the source account, but the destination is credited
                // only when a balance entry with that last-four exists. The credit uses that
                // entry's bank name, because the transaction carries only the source bank.
                val toAcc = transaction.toAccount
                if (toAcc != null) {
                    val destAccount = findBalanceByAccount(toAcc)
                    if (destAccount != null) {
                        adjustAccountBalance(
                            destAccount.bankName,
                            toAcc,
                            transaction.amount,
                            transaction.currency
                        )
                    }
                }
            }
            TransactionType.CREDIT -> {
                // Credit case: no balance impact
            }
        }
    }

    /**
     * Exact mirror of applyBalanceChange with every sign flipped. Applying and then reversing the
     * same transaction leaves each touched balance where it started.
     */
    private suspend fun reverseBalanceChange(transaction: TransactionEntity) {
        val bankName = transaction.bankName ?: return
        val accountNumber = transaction.accountNumber ?: return

        when (transaction.transactionType) {
            TransactionType.EXPENSE,
            TransactionType.INVESTMENT -> adjustAccountBalance(
                bankName,
                accountNumber,
                transaction.amount,
                transaction.currency
            )
            TransactionType.INCOME -> adjustAccountBalance(
                bankName,
                accountNumber,
                transaction.amount.negate(),
                transaction.currency
            )
            TransactionType.TRANSFER -> {
                adjustAccountBalance(
                    bankName,
                    accountNumber,
                    transaction.amount,
                    transaction.currency
                )
                val toAcc = transaction.toAccount
                if (toAcc != null) {
                    val destAccount = findBalanceByAccount(toAcc)
                    if (destAccount != null) {
                        adjustAccountBalance(
                            destAccount.bankName,
                            toAcc,
                            transaction.amount.negate(),
                            transaction.currency
                        )
                    }
                }
            }
            TransactionType.CREDIT -> {
                // Credit case: no balance impact
            }
        }
    }

    private suspend fun updateBalancesForEdit(
        oldTransaction: TransactionEntity,
        newTransaction: TransactionEntity
    ) {
        // Order matters: the old effect is undone before the new one is applied. Example: an
        // expense edited from 40 to 55 on one account first adds 40, then subtracts 55, for a net
        // change of -15.
        reverseBalanceChange(oldTransaction)
        applyBalanceChange(newTransaction)
    }

    private suspend fun findBalanceByAccount(accountLast4: String): AccountBalanceEntity? {
        // Takes only the first emission of the repository flow. The match uses the last four
        // digits alone, so when two banks share them, the first entry in the list wins.
        val allBalances = accountBalanceRepository.accountBalances.first()
        return allBalances.find { it.accountLast4 == accountLast4 }
    }

    private suspend fun adjustAccountBalance(
        bankName: String,
        accountNumber: String,
        amount: BigDecimal,
        currency: String
    ) {
        // Rather than editing a row, this inserts a new balance entry that holds the previous
        // balance plus amount. With no earlier entry, it starts from zero: crediting 100 to an
        // unknown account yields a balance of 100.
        val existing = accountBalanceRepository.getLatestAccountBalance(bankName, accountNumber)
        val newBalance = (existing?.balance ?: BigDecimal.ZERO).add(amount)

        // Icon, credit limit, card and wallet flags are carried over from the previous entry so
        // the account keeps its look. The currency, however, comes from the transaction.
        accountBalanceRepository.insertAccountBalance(
            AccountBalanceEntity(
                bankName = bankName,
                accountLast4 = accountNumber,
                balance = newBalance,
                timestamp = LocalDateTime.now(),
                sourceType = "MANUAL_EDIT",
                iconResId = existing?.iconResId ?: 0,
                creditLimit = existing?.creditLimit,
                isCreditCard = existing?.isCreditCard ?: false,
                currency = currency,
                isWallet = existing?.isWallet ?: false
            )
        )
    }

    /**
     * Sync the subscription status of this transaction.
     * If the transaction is recurring, matches/creates a subscription with ACTIVE state.
     * Otherwise, matches an existing subscription and sets it to HIDDEN.
     */
    private suspend fun syncSubscription(transaction: TransactionEntity) {
        if (transaction.isRecurring) {
            // Subscriptions are matched by merchant name and amount together, so the same merchant
            // at a different amount finds no match and a new subscription is created.
            val existing = subscriptionRepository.findMatchingSubscription(transaction.merchantName, transaction.amount)
            // The next payment is one billing cycle after the transaction date, or after today
            // when the date is null. Unknown cycles count as monthly. With java.time, a
            // transaction on 31 January billed monthly moves to the last day of February.
            val nextDate = (transaction.dateTime ?: LocalDateTime.now()).toLocalDate().let { date ->
                when (transaction.billingCycle) {
                    "Weekly" -> date.plusWeeks(1)
                    "Monthly" -> date.plusMonths(1)
                    "Quarterly" -> date.plusMonths(3)
                    "Semi-Annual" -> date.plusMonths(6)
                    "Annual" -> date.plusYears(1)
                    else -> date.plusMonths(1) // Fallback
                }
            }

            if (existing != null) {
                // Reactivate and refresh the existing subscription
                subscriptionRepository.insertSubscription(
                    existing.copy(
                        state = SubscriptionState.ACTIVE,
                        amount = transaction.amount,
                        nextPaymentDate = nextDate,
                        updatedAt = LocalDateTime.now(),
                        billingCycle = transaction.billingCycle,
                        bankName = transaction.bankName,
                        category = transaction.category,
                        subcategory = transaction.subcategory,
                        currency = transaction.currency
                    )
                )
            } else {
                // Create new subscription
                subscriptionRepository.insertSubscription(
                    SubscriptionEntity(
                        merchantName = transaction.merchantName,
                        amount = transaction.amount,
                        nextPaymentDate = nextDate,
                        state = SubscriptionState.ACTIVE,
                        bankName = transaction.bankName,
                        category = transaction.category,
                        subcategory = transaction.subcategory,
                        createdAt = LocalDateTime.now(),
                        updatedAt = LocalDateTime.now(),
                        currency = transaction.currency,
                        billingCycle = transaction.billingCycle
                    )
                )
            }
        } else {
            // Unmarking as recurring. Hide existing subscription if it matches.
            val existing = subscriptionRepository.findMatchingSubscription(transaction.merchantName, transaction.amount)
            // Only a subscription that matches both merchant name and amount is hidden. With no
            // match, nothing changes.
            if (existing != null) {
                subscriptionRepository.updateSubscriptionState(existing.id, SubscriptionState.HIDDEN)
            }
        }
    }

    private suspend fun updateConvertedAmount(entity: TransactionEntity) {
        val primaryCurrency = _uiState.value.primaryCurrency
        // Converts only when the currency is set and differs from the primary currency, ignoring
        // case. "usd" against "USD" clears convertedAmount to null instead of converting.
        if (!entity.currency.isNullOrEmpty() && !entity.currency.equals(primaryCurrency, ignoreCase = true)) {
            val converted =
                currencyConversionService.convert(entity.amount, entity.currency, primaryCurrency)
            _uiState.update { it.copy(convertedAmount = converted) }
        } else {
            _uiState.update { it.copy(convertedAmount = null) }
        }
    }

    private suspend fun updateSubscription(entity: TransactionEntity) {
        // Looks up the subscription with the same merchant-and-amount match that syncSubscription
        // uses, so the screen shows the one that save just created or refreshed.
        if (entity.isRecurring) {
            val subscription = subscriptionRepository.findMatchingSubscription(entity.merchantName, entity.amount)
            _uiState.update { it.copy(subscription = subscription) }
        } else {
            _uiState.update { it.copy(subscription = null) }
        }
    }

    // The jobs of the detail screen (written from the state fields and helpers above).

    /** Shows one transaction, with its converted amount, its subscription and the merchant's other transactions counted. */
    fun loadTransaction(transactionId: Long) {
        // When the id is not found, only errorMessage changes, and any previously shown
        // transaction stays in the state.
        viewModelScope.launch {
            val transaction = transactionRepository.getTransactionById(transactionId)
            if (transaction == null) {
                _uiState.update { it.copy(errorMessage = "Transaction not found") }
                return@launch
            }
            // Passes the transaction's own id along with the merchant name when counting the
            // merchant's other transactions.
            val others = transactionRepository.transactionDao.getTransactionCountForMerchant(transaction.merchantName, transaction.id)
            _uiState.update { it.copy(transaction = transaction, existingTransactionCount = others, errorMessage = null) }
            // Runs after transaction is set, because the conversion reads primaryCurrency from the
            // state and both helpers write further fields into it.
            updateConvertedAmount(transaction)
            updateSubscription(transaction)
        }
    }

    fun cancelEdit() {
        // Discards the edit copy only. The stored transaction in transaction stays as it was.
        _uiState.update { it.copy(isEditMode = false, editableTransaction = null, errorMessage = null) }
    }

    /**
     * Stores the edited transaction and moves the account balances by the difference. With
     * applyToAllFromMerchant the merchant's later transactions get the category through a merchant
     * mapping; with updateExistingTransactions its earlier ones get it too.
     */
    fun saveChanges() {
        // The state is captured once here. The coroutine below reads applyToAllFromMerchant and
        // updateExistingTransactions from this snapshot, not from later state.
        val state = _uiState.value
        val original = state.transaction ?: return
        val edited = state.editableTransaction ?: return
        // Only the first failing check sets an error: the merchant name, then the amount.
        if (edited.merchantName.isBlank()) {
            _uiState.update { it.copy(errorMessage = "Merchant name is required") }
            return
        }
        // Zero is rejected along with negative amounts, because the comparison is <=.
        if (edited.amount <= BigDecimal.ZERO) {
            _uiState.update { it.copy(errorMessage = "Amount must be positive") }
            return
        }
        _uiState.update { it.copy(isSaving = true, errorMessage = null) }
        viewModelScope.launch {
            // The merchant name is normalized before anything is written, so the stored row, the
            // merchant mapping and the category update all use the same title-cased name.
            val updated = edited.copy(merchantName = toTitleCase(edited.merchantName), updatedAt = LocalDateTime.now())
            transactionRepository.transactionDao.updateTransaction(updated)
            // original is the stored version from before the edit, which lets the balance shift
            // reflect both changed amounts and changed accounts or types.
            updateBalancesForEdit(original, updated)
            // The sync also runs when only the original was recurring. That way, turning
            // recurrence off reaches syncSubscription, which then hides the matching subscription.
            if (updated.isRecurring || original.isRecurring) {
                syncSubscription(updated)
            }
            if (state.applyToAllFromMerchant) {
                merchantMappingRepository.merchantMappingDao.insertOrUpdateMapping(
                    com.mirelio.drarino.data.database.entity.MerchantMappingEntity(updated.merchantName, updated.category)
                )
            }
            if (state.updateExistingTransactions) {
                transactionRepository.transactionDao.updateCategoryForMerchant(updated.merchantName, updated.category)
            }
            // Replacing transaction with the saved version means a later edit reverses this
            // version's balance effect, not the one from before.
            _uiState.update {
                it.copy(transaction = updated, isEditMode = false, editableTransaction = null, isSaving = false, saveSuccess = true)
            }
            updateConvertedAmount(updated)
            updateSubscription(updated)
        }
    }

    fun showDeleteDialog() {
        _uiState.update { it.copy(showDeleteDialog = true) }
    }

    fun hideDeleteDialog() {
        _uiState.update { it.copy(showDeleteDialog = false) }
    }

    /** Deletes the shown transaction (softly: the row stays, marked deleted) and takes it back out of its account's balance. */
    fun deleteTransaction() {
        // Does nothing when no transaction is loaded. The dialog closes before the coroutine
        // starts, so the screen shows the deleting state right away.
        val transaction = _uiState.value.transaction ?: return
        _uiState.update { it.copy(showDeleteDialog = false, isDeleting = true) }
        viewModelScope.launch {
            transactionRepository.transactionDao.softDeleteTransaction(transaction.id)
            // Uses the displayed version, which after a save is the saved one, so the balance
            // effect that was last applied is the one removed.
            reverseBalanceChange(transaction)
            _uiState.update { it.copy(isDeleting = false, deleteSuccess = true) }
        }
    }

    /** The edited transaction's category: the detail's suggested categories show it chosen. */
    val suggestionsState: StateFlow<String?> = _uiState.map { it.editableTransaction?.category }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
}
