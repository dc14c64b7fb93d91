/*
 * Edits the transaction held in the owner's uiState through MutableStateFlow.update on copies, and
 * hides the dialog after every call, whatever the outcome. When editableTransaction is null, every
 * edit leaves it null.
 */
package app.transactions

import androidx.compose.runtime.MutableState
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import kotlinx.coroutines.flow.update

/**
 * Applies edits to the editable transaction and hides the dialog afterwards
 */
internal class TransactionEditHandler(
    private val owner: TransactionViewModel,
    private val dialogVisible: MutableState<Boolean>
) {
    fun updateAmount(newAmount: String) {
        // An input of "12.50" is stored and clears the error; "0", "-3" or "abc" set the error and
        // keep the old amount; an empty string changes nothing.
        val amount = newAmount.toBigDecimalOrNull()
        if (amount != null && amount > BigDecimal.ZERO) {
            owner.uiState.update { current ->
                current.copy(
                    editableTransaction = current.editableTransaction?.copy(amount = amount),
                    errorMessage = null
                )
            }
        } else if (newAmount.isNotEmpty()) {
            owner.uiState.update { current ->
                current.copy(errorMessage = "Amount must be a positive number")
            }
        }
        dialogVisible.value = false
    }

    fun selectSourceAccount(account: AccountBalanceEntity?) {
        // A null account means manual entry: no account number, and the transaction keeps its
        // currency.
        owner.uiState.update { current ->
            current.copy(
                editableTransaction = current.editableTransaction?.let { transaction ->
                    transaction.copy(
                        bankName = account?.bankName ?: "Manual Entry",
                        accountNumber = account?.accountLast4,
                        currency = account?.currency ?: transaction.currency
                    )
                }
            )
        }
        dialogVisible.value = false
    }

    fun selectTargetAccount(account: AccountBalanceEntity?) {
        owner.uiState.update { current ->
            current.copy(
                editableTransaction = current.editableTransaction?.copy(
                    toAccount = account?.accountLast4
                )
            )
        }

        // This is read after the update, so the check uses the transaction as just edited; a null
        // transaction counts as not a transfer.
        val isTransfer = owner.uiState.value.editableTransaction?.transactionType == TransactionType.TRANSFER
        if (isTransfer) {
            val targetLast4 = account?.accountLast4
            // A null account also gives Self Transfer.
            val newCategory = if (targetLast4 == "wallet") "Cash Withdrawal" else "Self Transfer"
            owner.updateCategory(newCategory)
        }
        dialogVisible.value = false
    }
}
