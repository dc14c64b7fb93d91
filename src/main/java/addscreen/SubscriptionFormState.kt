package addscreen

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import java.time.LocalDate

/**
 * The add-subscription form: the service, its amount and next payment [date], the account it is
 * paid from and how often.
 */
data class SubscriptionFormState(
    val serviceName: String = "",
    val serviceNameError: String? = null,
    val amount: String = "",
    val amountError: String? = null,
    val category: String = "",
    val categoryError: String? = null,
    val subcategory: String? = null,
    val account: AccountBalanceEntity? = null,
    val currency: String = "INR",
    val date: LocalDate = LocalDate.now(),
    val billingCycle: String = "Monthly",
    val notes: String = "",
    val isSaving: Boolean = false,
    val isSaved: Boolean = false,
    val error: String? = null
)
