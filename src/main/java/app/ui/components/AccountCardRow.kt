package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.CurrencyFormatter
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

// Written from its calls in app/accounts/AccountListItems.kt (AccountItem, CreditCardItem): the
// manage-accounts list's account card, in the form those calls use.

/**
 * The account's name, last digits and balance, with a menu of its actions. [onShow] is given for
 * a hidden account (the menu then offers Show instead of Hide). The chevron opens [content] below.
 */
@Composable
fun AccountCard(
    account: AccountBalanceEntity,
    isExpanded: Boolean,
    onMove: () -> Unit,
    isProtected: Boolean,
    onEdit: () -> Unit,
    onHide: () -> Unit,
    onToggleExpand: () -> Unit,
    onClick: () -> Unit,
    onShow: (() -> Unit)?,
    onDelete: () -> Unit,
    onDetail: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    var showMenu by remember { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isProtected) MaterialTheme.colorScheme.surfaceContainer.copy(alpha = 0.5f)
            else MaterialTheme.colorScheme.surfaceContainer
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(account.bankName, style = MaterialTheme.typography.titleMedium)
                    Text("••${account.accountLast4}", style = MaterialTheme.typography.bodySmall)
                }
                Text(CurrencyFormatter.format(account.currency, account.balance), style = MaterialTheme.typography.titleMedium)
                IconButton(onClick = onToggleExpand) {
                    Icon(
                        if (isExpanded) Icons.Rounded.ExpandLess else Icons.Rounded.ExpandMore,
                        contentDescription = if (isExpanded) "Collapse" else "Expand"
                    )
                }
                Box {
                    IconButton(onClick = { showMenu = true }) {
                        Icon(Icons.Default.MoreVert, contentDescription = "Account options")
                    }
                    DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }) {
                        DropdownMenuItem(text = { Text("Edit") }, onClick = { showMenu = false; onEdit() })
                        DropdownMenuItem(text = { Text("More actions") }, onClick = { showMenu = false; onDetail() })
                        DropdownMenuItem(text = { Text("Merge") }, onClick = { showMenu = false; onMove() })
                        if (onShow != null) {
                            DropdownMenuItem(text = { Text("Show") }, onClick = { showMenu = false; onShow() })
                        } else {
                            DropdownMenuItem(text = { Text("Hide") }, onClick = { showMenu = false; onHide() })
                        }
                        DropdownMenuItem(text = { Text("Delete") }, onClick = { showMenu = false; onDelete() })
                    }
                }
            }
            if (isExpanded) content()
        }
    }
}
