/*
 * Lays out one row showing an account's icon beside its bank name and a subtitle. An object with
 * an operator invoke lets callers write DeleteAccountDialogContent(...) as if it were a composable
 * function.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LayoutSpacing

/**
 * Account summary row of the delete account dialog: the bank icon, the bank name and
 * either "wallet" or the masked account number.
 */
object DeleteAccountDialogContent {
    /**
     * The parameters are only displayed. The bank name, icon resource and label are passed
     * straight to showBankAccountIcon.
     */
    @Composable
    operator fun invoke(
        logoRes: Int,
        bankName: String,
        label: String,
        accountLastFour: String,
        isWallet: Boolean,
    ) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LayoutSpacing.small),
            horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is fixed at 40 dp so rows line up the same way whatever bank is shown.
            showBankAccountIcon(
                bankName = bankName,
                size = 40.dp,
                logoRes = logoRes,
                label = label
            )
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(
                    text = bankName,
                    style = androidx.compose.material3.MaterialTheme.typography.bodyMedium,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
                )
                // When isWallet is true, accountLastFour is ignored. Otherwise it is shown after a
                // fixed mask, so "1234" shows as "**** **** **** 1234".
                androidx.compose.material3.Text(
                    text = if (isWallet) "wallet" else "**** **** **** $accountLastFour",
                    style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                    color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
