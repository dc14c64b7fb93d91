package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.graphics.AccountMenuState
import com.mirelio.drarino.domain.model.rule.TransactionRule
import model.RuleApplicationResult

/*
 * The rules screen's menu and its dialog for one rule, written from the screen's calls.
 */

/** A rule card's menu: its one entry turns the rule on or off. */
@Composable
fun RuleMenu(
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    rule: TransactionRule,
    enabled: Boolean,
    holder: AccountMenuState
) {
    DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
        DropdownMenuItem(
            text = { Text(if (rule.isActive) "Turn off" else "Turn on") },
            onClick = onAction,
            enabled = enabled
        )
    }
}

/**
 * One rule's dialog: apply it to the saved transactions ([onSave]), with the run's progress and
 * result, or delete it ([applyRuleOnSave]).
 */
@Composable
fun QuickEditTransactionDialog(
    transaction: TransactionRule,
    batchApplyProgress: Pair<*, *>?,
    batchApplyResult: RuleApplicationResult?,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
    applyRuleOnSave: () -> Unit,
    blurEffects: Boolean,
    holder: AccountMenuState
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(transaction.name) },
        text = {
            Column {
                if (batchApplyProgress != null) {
                    val done = (batchApplyProgress.first as Int).toFloat()
                    val total = (batchApplyProgress.second as Int).coerceAtLeast(1)
                    LinearProgressIndicator(progress = { done / total })
                    Text("${batchApplyProgress.first} of ${batchApplyProgress.second}")
                }
                if (batchApplyResult != null) {
                    Text("Checked ${batchApplyResult.transactionsChecked}, matched ${batchApplyResult.transactionsMatched}, changed ${batchApplyResult.transactionsModified}")
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onSave, enabled = batchApplyProgress == null) { Text("Apply to past transactions") }
        },
        dismissButton = {
            TextButton(onClick = {
                applyRuleOnSave()
                onDismiss()
            }) { Text("Delete") }
        }
    )
}
