/*
 * Shows a card dialog for exporting the given transactions and hands its body to
 * ExportDialogContent, together with a remembered export state, coroutine scope, view model and
 * context. While isExporting is true, the card gets a haze effect through applyAccountMenu and a
 * half-transparent container; otherwise it uses the plain container colour. A dismiss request from
 * the dialog resets the export state to Idle before calling onDismiss.
 */
package app.transactions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.graphics.AccountMenuState
import app.graphics.applyAccountMenu
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.BlurredEdgeTreatment
import app.theme.SpacingTokens
import com.mirelio.drarino.data.database.entity.TransactionEntity

/**
 * Dialog for exporting transactions
 */
@Composable
fun ExportTransactionsDialog(
    transactions: List<TransactionEntity>,
    onDismiss: () -> Unit,
    isExporting: Boolean,
    viewModel: CsvExportViewModel = hiltViewModel(),
    lazyListState: AccountMenuState?,
) {
    // Captured during composition so that the haze style block below can tint with it.
    val surfaceContainerLow = MaterialTheme.colorScheme.surfaceContainerLow
    val context = LocalContext.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    // Starts as Idle, survives recomposition, and is passed to ExportDialogContent as a
    // MutableState.
    val exportState = remember { mutableStateOf<ExportDialogState>(ExportDialogState.Idle) }

    // Keyed on onDismiss, so the same callback keeps one stable wrapper and a new callback yields
    // a new one.
    val dismissDialog = remember(onDismiss) {
        object : () -> Unit {
            override fun invoke() {
                // The reset comes before onDismiss, so state is Idle by the time the caller
                // reacts.
                exportState.value = ExportDialogState.Idle
                onDismiss()
            }
        }
    }

    Dialog(onDismissRequest = dismissDialog) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clip(RoundedCornerShape(SpacingTokens.medium))
                .then(
                    if (isExporting) {
                        Modifier.applyAccountMenu(lazyListState) {
                            // Blurs by 20 dp over a transparent background, tinted with the
                            // captured container colour.
                            style = HazeStyle(Color.Transparent, HazeTint(surfaceContainerLow), 20.dp, -1f)
                            blurredEdgeTreatment = BlurredEdgeTreatment.Unbounded
                        }
                    } else {
                        // An empty Modifier leaves the chain unchanged when not exporting.
                        Modifier
                    }
                ),
            shape = MaterialTheme.shapes.large,
            colors = CardDefaults.cardColors(
                containerColor = if (isExporting) {
                    // Half alpha while exporting, paired with the haze effect applied above.
                    MaterialTheme.colorScheme.surfaceContainerLow.copy(alpha = 0.5f)
                } else {
                    MaterialTheme.colorScheme.surfaceContainerLow
                },
                contentColor = MaterialTheme.colorScheme.onSurface
            )
        ) {
            ExportDialogContent(
                transactions,
                exportState,
                onDismiss,
                scope,
                viewModel,
                context,
            )
        }
    }
}
