/*
 * Shows the stored unrecognized SMS messages in a Scaffold with a collapsing top bar, and asks for
 * confirmation before deleting one. UnrecognizedSmsScreen reads the list and flags from
 * UnrecognizedSmsViewModel and passes them to UnrecognizedSmsContent. The message waiting to be
 * deleted is kept as local Compose state. A delete tap only records the message and opens the
 * dialog, and the view model deletes it only when the user confirms.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity
import app.graphics.AccountMenuState

/**
 * Wraps one message's content in the shared SectionHeader at full width and passes both callbacks
 * through unchanged; fillMaxWidth is chained after the caller's modifier.
 */
@Composable
fun UnrecognizedSmsItem(
    item: UnrecognizedSmsEntity,
    onMarkAsReported: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    app.ui.components.SectionHeader(
        modifier = modifier.fillMaxWidth(),
        content = {
            app.ui.compose3.UnrecognizedSmsItemContent(
                item = item,
                onMarkAsReported = onMarkAsReported,
                onDeleteClick = onDeleteClick
            )
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnrecognizedSmsScreen(
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    viewModel: UnrecognizedSmsViewModel = hiltViewModel<UnrecognizedSmsViewModel>()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, then
    // resumes with the latest values.
    val unrecognizedSms by viewModel.uiState.collectAsStateWithLifecycle()
    val showDialog by viewModel.showDialog.collectAsStateWithLifecycle()
    val visible by viewModel.visible.collectAsStateWithLifecycle()

    // These two change together: a delete tap sets both, and dismiss, Cancel and Delete each clear
    // both, so an earlier message is not carried into the next dialog.
    var smsToDelete by remember { mutableStateOf<UnrecognizedSmsEntity?>(null) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Only the large bar's nestedScrollConnection is attached to the Scaffold, so content
    // scrolling collapses that bar; the pinned behaviour only reaches the top bar. The Scaffold
    // gets a fresh Modifier, and the caller's modifier goes to the content instead.
    val scrollBehaviorLarge = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val scrollBehaviorSmall = TopAppBarDefaults.pinnedScrollBehavior()
    // Remembered so that one AccountMenuState instance survives recomposition and is shared by the
    // top bar and the content.
    val effectsState = remember { AccountMenuState() }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehaviorLarge.nestedScrollConnection),
        topBar = {
            UnrecognizedSmsTopBar(
                scrollBehaviorSmall = scrollBehaviorSmall,
                scrollBehaviorLarge = scrollBehaviorLarge,
                effectsState = effectsState,
                onNavigateBack = onNavigateBack
            )
        }
    ) { paddingValues ->
        UnrecognizedSmsContent(
            modifier = modifier,
            paddingValues = paddingValues,
            effectsState = effectsState,
            unrecognizedSms = unrecognizedSms,
            viewModel = viewModel,
            visible = visible,
            showDialog = showDialog,
            onDeleteClick = { sms ->
                smsToDelete = sms
                showDeleteDialog = true
            }
        )
    }

    // Delete passes the pending message to deleteSms before clearing the state, so the row leaves
    // the list when the view model's flow re-emits, not by editing anything here.
    if (showDeleteDialog && smsToDelete != null) {
        AlertDialog(
            onDismissRequest = {
                showDeleteDialog = false
                smsToDelete = null
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        smsToDelete?.let { viewModel.deleteSms(it) }
                        showDeleteDialog = false
                        smsToDelete = null
                    }
                ) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showDeleteDialog = false
                        smsToDelete = null
                    }
                ) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete SMS") },
            text = { Text("Are you sure you want to delete this SMS?") }
        )
    }
}
