/*
 * A composable that renders an account type either as a text label or as an icon, chosen by
 * variant. Variant 0 shows the enum name; any other variant maps the type to a Material icon.
 */
package app.accounts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class AccountTypeContent(
    private val variant: Int,
    private val accountType: AccountType,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            // The name is lowercased and then only its first character is uppercased, so CREDIT
            // becomes "Credit".
            0 -> Text(text = accountType.name.lowercase().replaceFirstChar { it.uppercase() })
            else -> {
                // This when is an expression with no else branch, so it must cover every
                // AccountType constant; SAVINGS and CURRENT share one icon.
                val icon = when (accountType) {
                    AccountType.SAVINGS -> Icons.Default.AccountBalance
                    AccountType.CURRENT -> Icons.Default.AccountBalance
                    AccountType.CREDIT -> Icons.Default.CreditCard
                    AccountType.WALLET -> Icons.Default.AccountBalanceWallet
                }
                Icon(icon, contentDescription = null)
            }
        }
    }
}
