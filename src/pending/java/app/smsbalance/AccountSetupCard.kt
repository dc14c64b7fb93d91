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
import app.accounts.BalanceHandlerAction
import app.icons.HierarchySquare3Icon
import app.theme.LayoutSpacing
import app.ui.components.AccountCard
import app.ui.components.StringActionLambda
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

/**
 * Shows an account card with an optional badge and a merge button in its top-end corner.
 */
@Composable
fun ColumnScope.AccountSetupCard(
    account: AccountBalanceEntity,
    onSelect: (Any?, Any?) -> Any?,
    showBadge: Boolean,
    onBankSelected: (Any?) -> Any?,
    bankName: String,
    isHighlighted: Boolean
) {
    Box {
        AccountCard(
            account = account,
            onClick = remember(onSelect, account) { BalanceHandlerAction(onSelect, account, 6) },
            isSelected = false
        )

        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(LayoutSpacing.spacing8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer is added only together with the badge, so the merge button has no leading
            // gap when the badge is hidden.
            if (showBadge) {
                Badge(
                    containerColor = Color(4294956800L).copy(alpha = 0.15f),
                    content = ComposableSingletons.ComposableLambda6
                )

                Spacer(modifier = Modifier.width(LayoutSpacing.spacing8))
            }

            IconButton(
                onClick = remember(onBankSelected, bankName) { StringActionLambda(3, bankName, onBankSelected) }
            ) {
                Icon(
                    imageVector = HierarchySquare3Icon.hierarchySquare3,
                    contentDescription = "Merge",
                    tint = if (isHighlighted) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                    }
                )
            }
        }
    }
}
