package addscreen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.TransactionHelper
import app.llm.AttachmentService
import app.repository.AccountBalanceRepository
import app.repository.SubcategoryRepository
import app.subscription.SubscriptionHelper
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The add screen: a transaction form and a subscription form, the accounts, categories and
 * subcategories their sheets offer, and the two saves. A save with a field in error is refused.
 */
@HiltViewModel
class AddViewModel @Inject constructor(
    private val transactionHelper: TransactionHelper,
    private val subscriptionHelper: SubscriptionHelper,
    private val categoryHelper: SubscriptionHelper,
    private val subcategoryRepository: SubcategoryRepository,
    val accountBalanceRepository: AccountBalanceRepository,
    val attachmentManager: AttachmentService,
    @ApplicationContext private val context: Context
) : ViewModel() {

    val transactionState = MutableStateFlow(TransactionFormState())
    val subscriptionState = MutableStateFlow(SubscriptionFormState())
    val transactionAttachments = MutableStateFlow<List<String>>(emptyList())
    val subscriptionAttachments = MutableStateFlow<List<String>>(emptyList())

    val accounts: StateFlow<List<AccountBalanceEntity>> =
        accountBalanceRepository.accountBalances.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val categories: StateFlow<List<CategoryEntity>> get() = categoryHelper.categories

    /** Subcategories of the category picked last. */
    val subcategories = MutableStateFlow<List<SubcategoryEntity>>(emptyList())

    /** Null for an amount the form can save. */
    fun validateAmount(amount: String): String? {
        val value = amount.toBigDecimalOrNull()
        return when {
            amount.isBlank() -> "Amount is required"
            value == null -> "Invalid amount"
            value <= BigDecimal.ZERO -> "Amount must be greater than 0"
            else -> null
        }
    }

    fun loadSubcategories(categoryName: String) {
        viewModelScope.launch { loadSubscriptionSubcategories(categoryName) }
    }

    suspend fun loadSubscriptionSubcategories(categoryName: String) {
        val category = subcategoryRepository.categoryDao.getCategoryByName(categoryName)
        subcategories.value = if (category == null) emptyList()
        else subcategoryRepository.subcategoryDao.getSubcategoriesByCategoryId(category.id).first()
    }

    fun updateTransactionType(type: TransactionType) {
        transactionState.update { it.copy(transactionType = type, toAccount = if (type == TransactionType.TRANSFER) it.toAccount else null) }
    }

    fun updateTransactionMerchant(merchant: String) {
        val error = if (merchant.isBlank()) "Merchant/Description is required" else if (merchant.length < 2) "Too short" else null
        transactionState.update { it.copy(merchant = merchant, merchantError = error) }
    }

    fun updateTransactionNotes(notes: String) {
        transactionState.update { it.copy(notes = notes) }
    }

    fun addTransactionAttachment(path: String) {
        transactionAttachments.update { it + path }
    }

    fun removeTransactionAttachment(path: String) {
        transactionAttachments.update { it - path }
    }

    fun updateSubscriptionService(name: String) {
        subscriptionState.update { it.copy(serviceName = name, serviceNameError = if (name.isBlank()) "Service name is required" else null) }
    }

    fun updateSubscriptionNotes(notes: String) {
        subscriptionState.update { it.copy(notes = notes) }
    }

    fun addSubscriptionAttachment(path: String) {
        subscriptionAttachments.update { it + path }
    }

    fun removeSubscriptionAttachment(path: String) {
        subscriptionAttachments.update { it - path }
    }

    /** Checks every field, then saves the transaction and moves its accounts' balances. */
    fun saveTransaction() {
        val form = transactionState.value
        val amountError = validateAmount(form.amount)
        val merchantError = if (form.merchant.isBlank()) "Merchant/Description is required" else form.merchantError
        val categoryError = if (form.category.isBlank() && form.transactionType != TransactionType.TRANSFER) "Category is required" else null
        val accountError = if (form.transactionType == TransactionType.TRANSFER && (form.account == null || form.toAccount == null)) "Select both accounts" else null
        if (amountError != null || merchantError != null || categoryError != null || accountError != null) {
            transactionState.update { it.copy(amountError = amountError, merchantError = merchantError, categoryError = categoryError, error = accountError) }
            return
        }
        transactionState.update { it.copy(isSaving = true, error = null) }
        viewModelScope.launch {
            try {
                val transaction = TransactionEntity(
                    amount = BigDecimal(form.amount),
                    merchantName = form.merchant.trim(),
                    category = form.category.ifBlank { "Transfer" },
                    subcategory = form.subcategory,
                    transactionType = form.transactionType,
                    dateTime = form.time,
                    description = form.notes.ifBlank { null },
                    bankName = form.account?.bankName,
                    accountNumber = form.account?.accountLast4,
                    transactionHash = "MANUAL_${System.currentTimeMillis()}_${form.merchant.hashCode()}",
                    currency = form.currency,
                    fromAccount = form.account?.let { "${it.bankName}_${it.accountLast4}" },
                    toAccount = form.toAccount?.let { "${it.bankName}_${it.accountLast4}" },
                    attachments = transactionAttachments.value.joinToString(",")
                )
                transactionHelper.saveTransaction(transaction, form.account, form.toAccount)
                transactionState.update { it.copy(isSaving = false, isSaved = true) }
            } catch (e: Exception) {
                transactionState.update { it.copy(isSaving = false, error = "Failed to save transaction: ${e.message}") }
            }
        }
    }

    /** Checks the service name and amount, then saves the subscription as active. */
    fun saveSubscription() {
        val form = subscriptionState.value
        val nameError = if (form.serviceName.isBlank()) "Service name is required" else null
        val amountError = validateAmount(form.amount)
        if (nameError != null || amountError != null) {
            subscriptionState.update { it.copy(serviceNameError = nameError, amountError = amountError) }
            return
        }
        subscriptionState.update { it.copy(isSaving = true, error = null) }
        viewModelScope.launch {
            try {
                // addSubscription's arguments follow SubscriptionEntity's fields: merchant, amount,
                // next payment date, billing cycle, category, subcategory, bank (null: a manual
                // entry), currency, body text and last paid date.
                subscriptionHelper.addSubscription(
                    form.serviceName.trim(), BigDecimal(form.amount), form.date, form.billingCycle,
                    form.category, form.subcategory ?: "", form.account?.bankName, form.currency,
                    form.notes, LocalDate.now()
                )
                subscriptionState.update { it.copy(isSaving = false, isSaved = true) }
            } catch (e: Exception) {
                subscriptionState.update { it.copy(isSaving = false, error = "Failed to save subscription: ${e.message}") }
            }
        }
    }
}
