/*
 * Draws one account as a full-width clickable card showing its bank name, last four digits and
 * balance, with a row laid over the card's top-right corner that holds an optional "Main" badge
 * and a merge icon button. A tap on the card goes to a remembered BalanceHandlerAction built from
 * onSelect, the account and 6. The icon button passes bankName to onBankSelected. isHighlighted
 * changes only the icon's tint.
 */
package app.smsbalance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.accounts.BalanceHandlerAction
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MergeType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

@Composable
fun ColumnScope.AccountSetupCard(
    account: AccountBalanceEntity,
    onSelect: (Any?, Any?) -> Any?,
    showBadge: Boolean,
    onBankSelected: (Any?) -> Any?,
    bankName: String,
    isHighlighted: Boolean
) {
    // Box stacks its children, so the Row declared after the Card is drawn over the card's corner
    // rather than below it.
    Box {
        // The account's card (the accounts list's AccountCard waits): bank, last digits, balance.
        Card(
            onClick = remember(onSelect, account) { BalanceHandlerAction(onSelect, account, 6) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(account.bankName, style = MaterialTheme.typography.titleMedium)
                // Two spaces separate the masked digits from the balance, for example "•• 1234
                // 250.00".
                Text("•• ${account.accountLast4}  ${account.balance.toPlainString()}", style = MaterialTheme.typography.bodyMedium)
            }
        }

        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge and its spacer are added or dropped together, so when showBadge is false
            // the icon sits alone in the corner with no leading gap.
            if (showBadge) {
                // The badge background is the given colour at 15% alpha.
                Badge(
                    containerColor = Color(4294956800L).copy(alpha = 0.15f),
                    content = { Text("Main") }
                )

                // This keeps an 8dp gap between the badge and the icon.
                Spacer(modifier = Modifier.width(8.dp))
            }

            // The lambda is rebuilt only when onBankSelected or bankName changes, and it ignores
            // the callback's result and returns Unit to match onClick.
            IconButton(
                onClick = remember(onBankSelected, bankName) { { onBankSelected(bankName); Unit } }
            ) {
                Icon(
                    imageVector = Icons.Rounded.MergeType,
                    contentDescription = "Merge",
                    tint = if (isHighlighted) {
                        // A highlighted account shows the icon in the theme's primary colour.
                        MaterialTheme.colorScheme.primary
                    } else {
                        // Otherwise the icon is dimmed to half-opacity onSurfaceVariant.
                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                    }
                )
            }
        }
    }
}
