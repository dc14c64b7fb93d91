package addscreen

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.time.LocalDateTime

/**
 * The add-transaction form. The amount is the text the amount pad built; each field's error is
 * null while it is valid. A transfer moves money from [account] to [toAccount].
 */
data class TransactionFormState(
    val transactionType: TransactionType = TransactionType.EXPENSE,
    val amount: String = "",
    val amountError: String? = null,
    val merchant: String = "",
    val merchantError: String? = null,
    val category: String = "",
    val categoryError: String? = null,
    val subcategory: String? = null,
    val account: AccountBalanceEntity? = null,
    val toAccount: AccountBalanceEntity? = null,
    val currency: String = "INR",
    val time: LocalDateTime = LocalDateTime.now(),
    val notes: String = "",
    val isSaving: Boolean = false,
    val isSaved: Boolean = false,
    val error: String? = null
) {
    /** The source account, under the name the account sheet's content (BottomSheetContent) reads. */
    val fromAccount: AccountBalanceEntity? get() = account
}
