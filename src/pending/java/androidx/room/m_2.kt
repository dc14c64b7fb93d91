/*
 * Function object that handles one-argument calls by the kind stored in b, casting both the bound
 * receiver and the input to the types that kind expects. Most kinds update view-model state flows
 * through compare-and-set retry loops, launch a coroutine, or forward the value to a BudgetStore.
 * Kind 0 instead tells selection observers which of their keys became active. The secondary
 * constructor binds a reference to an AddViewModel and names it through referenceName. A receiver
 * or input of the wrong type for the kind throws ClassCastException.
 */
package androidx.room

import app.accounts.AccountBalanceViewModel
import app.accounts.AccountFormState
import app.accounts.AccountsViewModel
import app.accounts.CurrencySettings
import addscreen.AccountSummaryState
import addscreen.AddViewModel
import addscreen.TransactionFormState
import androidx.lifecycle.viewModelScope
import budget.ui.BudgetStore
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import com.mirelio.drarino.data.database.entity.BudgetType
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import notifications.NotificationToggleTask
import notifications.NotificationViewModel
import app.transactions.TransactionViewModel

public class m_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val b: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Builds an arity-1 reference whose signature appends a descriptor for a method that takes one
     * String and returns void. Kinds 12 to 18 get their own names, and any other kind, such as 11,
     * is named updateSubscriptionService.
     */
    public constructor(viewModel: AddViewModel, kind: Int) : this(
        1,
        viewModel,
        AddViewModel::class.java,
        referenceName(kind),
        referenceName(kind) + "(Ljava/lang/String;)V",
        0,
        kind,
    )

    override operator fun invoke(input: Any?): Any? {
        when (this.b) {
            0 -> {
                // The input is the set of keys now active.
                val active = input as Set<*>
                val owner = this.receiver as n_2
                // Entries are copied under lock e, so the observer calls in the loop below run
                // without holding that lock.
                val selectionValues = owner.e.withLock { owner.d.values.toList() }

                for (entry in selectionValues) {
                    val keys = entry.b
                    // With several keys, matches are chosen by position, so an active key at index
                    // idx contributes entry.c[idx]. For example, keys [x, y] with only y active
                    // give {c[1]}. A single active key yields the whole precomputed set entry.d.
                    val matches = when {
                        keys.isEmpty() -> emptySet<String>()
                        keys.size != 1 -> buildSet {
                            var idx = 0
                            for (key in keys) {
                                if (active.contains(key)) add(entry.c[idx])
                                idx++
                            }
                        }
                        active.contains(keys[0]) -> entry.d
                        else -> emptySet()
                    }

                    // Observers are called only when at least one of their keys matched.
                    if (matches.isNotEmpty()) entry.a.a(matches)
                }
            }
            1 -> {
                val allEnabled = input as Boolean
                val viewModel = this.receiver as NotificationViewModel
                // Kinds 1 and 2 launch the same task in the view model's scope and differ only in
                // its final argument, 0 or 1.
                viewModel.viewModelScope.launch(block = NotificationToggleTask(viewModel, allEnabled, null, 0))
            }
            2 -> {
                val enabled = input as Boolean
                val viewModel = this.receiver as NotificationViewModel
                viewModel.viewModelScope.launch(block = NotificationToggleTask(viewModel, enabled, null, 1))
            }
            3 -> {
                val filter = input as String
                val viewModel = this.receiver as TransactionViewModel
                // Retries until no other update changed the value between the read and the write,
                // so a concurrent change is never overwritten.
                while (true) {
                    val state = viewModel.attachments
                    val prev = state.value
                    if (state.compareAndSet(prev, prev + filter)) break
                }
            }
            4 -> {
                val filter = input as String
                val viewModel = this.receiver as TransactionViewModel
                // The stored attachment is deleted before its entry is removed from the state.
                viewModel.attachmentManager.deleteAttachment(filter)
                while (true) {
                    val state = viewModel.attachments
                    val prev = state.value
                    if (state.compareAndSet(prev, prev - filter)) break
                }
            }
            // Only this kind returns h's result; every other kind returns Unit.
            5 -> return ((this.receiver as io.ktor.utils.io.d0) as io.ktor.utils.io.m_2).h(input as Continuation<Any?>)
            6 -> {
                // A plain assignment is enough here because the new value replaces the old one
                // without depending on it.
                val currencyPrefs = input as CurrencySettings
                (this.receiver as AccountBalanceViewModel).currencySettings.value = currencyPrefs
            }
            7 -> {
                val text = input as String
                val viewModel = this.receiver as AccountsViewModel
                while (true) {
                    val prev = viewModel.formState.value as AccountFormState
                    // isValid is recomputed from the new bank name and the previous last-four
                    // digits and balance, so it always matches the fields stored with it.
                    if (viewModel.formState.compareAndSet(prev, prev.copy(bankName = text, isValid = AccountsViewModel.isFormValid(text, prev.accountLast4, prev.balance)))) break
                }
            }
            8 -> {
                val text = input as String
                val viewModel = this.receiver as AccountsViewModel
                // Input longer than four characters is dropped and the state stays unchanged. For
                // example, "12345" is ignored while "1234" is stored.
                if (text.length <= 4) {
                    while (true) {
                        val state = viewModel.formState
                        val value = state.value
                        val prev = value as AccountFormState
                        if (state.compareAndSet(value, prev.copy(accountLast4 = text, isValid = AccountsViewModel.isFormValid(prev.bankName, text, prev.balance)))) break
                    }
                }
            }
            9 -> {
                val text = input as String
                val viewModel = this.receiver as AccountsViewModel
                // The pattern accepts only digits with at most one dot, so "12.5", ".5" and "12."
                // pass and "1.2.3" or "1a" leave the state unchanged.
                val pattern = Regex("^\\d*\\.?\\d*\$")
                if (text.isEmpty() || pattern.matches(text)) {
                    while (true) {
                        val state = viewModel.formState
                        val value = state.value
                        val prev = value as AccountFormState
                        if (state.compareAndSet(value, prev.copy(balance = text, isValid = AccountsViewModel.isFormValid(prev.bankName, prev.accountLast4, text)))) break
                    }
                }
            }
            10 -> {
                val text = input as String
                val viewModel = this.receiver as AccountsViewModel
                val pattern = Regex("^\\d*\\.?\\d*\$")
                if (text.isEmpty() || pattern.matches(text)) {
                    while (true) {
                        val state = viewModel.formState
                        val value = state.value
                        // The credit limit does not take part in isValid, so only the field itself
                        // changes.
                        if (state.compareAndSet(value, (value as AccountFormState).copy(creditLimit = text))) break
                    }
                }
            }
            11 -> {
                val name = input as String
                val viewModel = this.receiver as AddViewModel
                while (true) {
                    val state = viewModel.subscriptionState
                    val prev = state.value
                    // The error is derived from the new name, so "" or "   " sets the required
                    // message and any other text clears it.
                    val error = if (name.isBlank()) "Service name is required" else null
                    if (state.compareAndSet(prev, (prev as AccountSummaryState).copy(serviceName = name, serviceNameError = error))) break
                }
            }
            12 -> {
                val description = input as String
                val viewModel = this.receiver as AddViewModel
                while (true) {
                    val state = viewModel.subscriptionState
                    val prev = state.value
                    if (state.compareAndSet(prev, (prev as AccountSummaryState).copy(notes = description))) break
                }
            }
            // Adds the value to the subscription attachments with the same retry loop as the
            // transaction kinds.
            13 -> {
                val period = input as String
                val viewModel = this.receiver as AddViewModel
                while (true) {
                    val state = viewModel.subscriptionAttachments
                    val prev = state.value
                    if (state.compareAndSet(prev, prev + period)) break
                }
            }
            14 -> {
                val period = input as String
                val viewModel = this.receiver as AddViewModel
                // Deletes the stored attachment first, then removes it from the subscription
                // attachments.
                viewModel.attachmentManager.deleteAttachment(period)
                while (true) {
                    val state = viewModel.subscriptionAttachments
                    val prev = state.value
                    if (state.compareAndSet(prev, prev - period)) break
                }
            }
            15 -> {
                val amountText = input as String
                val viewModel = this.receiver as AddViewModel
                while (true) {
                    val state = viewModel.transactionState
                    val prev = state.value
                    // A blank value gives the required message, a single character such as "A"
                    // gives "Too short", and "AB" or longer clears the error.
                    val error = if (amountText.isBlank()) "Merchant/Description is required" else if (amountText.length < 2) "Too short" else null
                    if (state.compareAndSet(prev, (prev as TransactionFormState).copy(merchant = amountText, merchantError = error))) break
                }
            }
            16 -> {
                val currency = input as String
                val viewModel = this.receiver as AddViewModel
                while (true) {
                    val state = viewModel.transactionState
                    val prev = state.value
                    if (state.compareAndSet(prev, (prev as TransactionFormState).copy(notes = currency))) break
                }
            }
            17 -> {
                val list = input as String
                val viewModel = this.receiver as AddViewModel
                while (true) {
                    val state = viewModel.transactionAttachments
                    val prev = state.value
                    // Adds the value to the transaction attachments and leaves the transaction
                    // form unchanged.
                    if (state.compareAndSet(prev, prev + list)) break
                }
            }
            18 -> {
                val list = input as String
                val viewModel = this.receiver as AddViewModel
                // Deletes the stored attachment first, then removes it from the transaction
                // attachments.
                viewModel.attachmentManager.deleteAttachment(list)
                while (true) {
                    val state = viewModel.transactionAttachments
                    val prev = state.value
                    if (state.compareAndSet(prev, prev - list)) break
                }
            }
            // Kinds 19 to 28 only cast the input and pass it to the matching BudgetStore update,
            // which keeps any validation or state logic.
            19 -> {
                val limit = input as java.math.BigDecimal
                (this.receiver as BudgetStore).updateAmount(limit)
            }
            20 -> {
                val text = input as String
                (this.receiver as BudgetStore).updateName(text)
            }
            21 -> {
                val text = input as String
                (this.receiver as BudgetStore).updateDescription(text)
            }
            22 -> {
                val endDate = input as java.time.LocalDateTime
                (this.receiver as BudgetStore).updateEndDate(endDate)
            }
            23 -> {
                val startDate = input as java.time.LocalDateTime
                (this.receiver as BudgetStore).updateStartDate(startDate)
            }
            24 -> {
                val period = input as BudgetPeriod
                (this.receiver as BudgetStore).updatePeriod(period)
            }
            25 -> {
                val trackType = input as BudgetTrackType
                (this.receiver as BudgetStore).updateTrackType(trackType)
            }
            26 -> {
                val type = input as BudgetType
                (this.receiver as BudgetStore).updateType(type)
            }
            27 -> {
                val bankIds = input as List<String>
                (this.receiver as BudgetStore).updateBankIds(bankIds)
            }
            28 -> {
                val category = input as String
                (this.receiver as BudgetStore).updateCategory(category)
            }
            else -> {
                // Any kind not listed above, including a negative one, falls back to the same
                // amount update as kind 19.
                val limit = input as java.math.BigDecimal
                (this.receiver as BudgetStore).updateAmount(limit)
            }
        }
        // A Unit result is returned for every kind except 5.
        return Unit
    }

    /**
     * Only the secondary constructor uses these names.
     */
    private companion object {
        // Name of the AddViewModel method this reference stands for.
        fun referenceName(kind: Int): String = when (kind) {
            12 -> "updateSubscriptionNotes"
            13 -> "addSubscriptionAttachment"
            14 -> "removeSubscriptionAttachment"
            15 -> "updateTransactionMerchant"
            16 -> "updateTransactionNotes"
            17 -> "addTransactionAttachment"
            18 -> "removeTransactionAttachment"
            else -> "updateSubscriptionService"
        }
    }
}
