/*
 * Immutable snapshot of the account form: every text field starts empty, the type is SAVINGS, and
 * isValid is false.
 */
package app.accounts

data class AccountFormState(
    val bankName: String = "",
    val accountLast4: String = "",
    val balance: String = "",
    val creditLimit: String = "",
    val accountType: AccountType = AccountType.SAVINGS,
    val iconResId: Int = 0,
    val isValid: Boolean = false,
    val errorMessage: String? = null
)
