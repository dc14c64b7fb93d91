package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Written from its call in app/drarino/coroutine/EditSubcategorySheet.kt: the dialog that asks
// before deleting the named item.
object AccountBalanceCard2 {
    /**
     * Asks "Delete [title]?" with Delete and Cancel buttons. [content], when given, is the
     * dialog's text; Delete is disabled while [isActive] (the deletion is under way).
     */
    @Composable
    fun DeleteConfirmationDialog(
        title: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        isActive: Boolean,
        content: (@Composable () -> Unit)?
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Delete $title?") },
            text = content,
            confirmButton = { TextButton(onClick = onConfirm, enabled = !isActive) { Text("Delete") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
        )
    }
}
