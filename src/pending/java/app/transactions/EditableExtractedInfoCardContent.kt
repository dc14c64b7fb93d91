/*
 * Renders the editable body of a transaction card from a TransactionEntity, sending every edit to
 * TransactionViewModel or to callbacks from the caller. Depending on the transaction type it swaps
 * between a transfer-direction section and a category section. Merchant-wide category options
 * appear only when the transaction carries a non-blank smsBody. A recurring switch closes the
 * card, and its frequency section shows only while the transaction is recurring. Values flow down
 * as parameters and changes flow up as calls, so the card redraws only when the caller passes new
 * values.
 */
package app.transactions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.LayoutSpacing
import app.ui.animation.blurredAnimatedVisibility
import app.ui.components.Checkbox
import app.ui.components.SettingsSwitchRow
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType

/**
 * settings is used as a count of existing transactions from the same merchant: it gates and words
 * the second checkbox. The checkboxes read applyToMerchant and applyToSimilar from parameters but
 * toggle through viewModel, so the caller must pass the updated flags back in for a tick to show.
 */
@Composable
fun EditableExtractedInfoCardContent(
    transaction: TransactionEntity,
    settings: Int,
    viewModel: TransactionViewModel,
    onRecurringToggle: () -> Unit,
    onFrequencySelectorToggle: () -> Unit,
    onTransferSectionAction: () -> Unit,
    sectionState: State<*>,
    transferState: State<*>,
    applyToMerchant: Boolean,
    applyToSimilar: Boolean,
    isRecurring: Boolean,
    onFrequencySelected: (Any?) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val transactionType = transaction.transactionType
        val isTransfer = transactionType == TransactionType.TRANSFER


        // This block and the next use opposite conditions, so once animations settle exactly one
        // section is shown; while the type changes, one may still be exiting as the other enters.
        // The slide lambdas give an offset of minus half the height, so an 80 px tall section
        // enters from 40 px above its place and leaves the same way.
        blurredAnimatedVisibility(
            visible = isTransfer,
            enter = fadeIn() + slideInVertically {
                -it / 2
            },
            exit = fadeOut() + slideOutVertically {
                -it / 2
            },
        ) {
            // Only the transfer branch gets transactionType, transferState and
            // onTransferSectionAction; CategorySection gets just the shared section state and the
            // recurring callbacks.
            TransferDirectionSection(
                transaction = transaction,
                transactionType = transactionType,
                viewModel = viewModel,
                onRecurringToggle = onRecurringToggle,
                onFrequencySelectorToggle = onFrequencySelectorToggle,
                onTransferSectionAction = onTransferSectionAction,
                sectionState = sectionState,
                transferState = transferState
            )
        }

        blurredAnimatedVisibility(
            visible = !isTransfer,
            enter = fadeIn() + slideInVertically {
                -it / 2
            },
            exit = fadeOut() + slideOutVertically {
                -it / 2
            },
        ) {
            CategorySection(
                transaction = transaction,
                viewModel = viewModel,
                onRecurringToggle = onRecurringToggle,
                onFrequencySelectorToggle = onFrequencySelectorToggle,
                sectionState = sectionState
            )
        }

        // A null or blank smsBody skips both checkboxes entirely, leaving only the section above
        // and the recurring controls.
        transaction.smsBody?.let { smsBody ->
            if (smsBody.isNotBlank()) {
                // Apply to merchant checkbox
                Spacer(modifier = Modifier.height(LayoutSpacing.spacing8))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LayoutSpacing.spacing8),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = applyToMerchant,
                        onCheckedChange = { viewModel.toggleApplyToMerchant() }
                    )
                    Spacer(modifier = Modifier.width(LayoutSpacing.spacing8))
                    Text(
                        text = "Apply this category to all future transactions from ${transaction.merchantName}",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }

                // A count of zero or less hides this row. A count of 1 reads "Also update 1
                // existing transaction", while 3 reads "Also update 3 existing transactions".
                if (settings > 0) {
                    Spacer(modifier = Modifier.height(LayoutSpacing.spacing4))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LayoutSpacing.spacing8),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(
                            checked = applyToSimilar,
                            onCheckedChange = { viewModel.toggleApplyToSimilar() }
                        )
                        Spacer(modifier = Modifier.width(LayoutSpacing.spacing8))
                        Text(
                            text = "Also update $settings existing ${if (settings == 1) "transaction" else "transactions"} from ${transaction.merchantName}",
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }
        }

        // In the switch below, isFirst and isLast are opposites driven by transaction.isRecurring.
        // The row is marked first when the frequency section follows it and last when it stands
        // alone.
        Spacer(modifier = Modifier.height(LayoutSpacing.spacing8))

        // Recurring Transaction Toggle
        SettingsSwitchRow(
            title = "Recurring Transaction",
            subtitle = "Mark this as a repeating payment",
            checked = transaction.isRecurring,
            onCheckedChange = { viewModel.toggleRecurring(it) },
            icon = { Icon(imageVector = Icons.Default.Refresh, contentDescription = null) },
            padding = PaddingValues(horizontal = 0.dp, vertical = 1.5.dp),
            isFirst = transaction.isRecurring,
            isLast = !transaction.isRecurring
        )
        // Visibility follows transaction.isRecurring, but showFrequencySelector comes from the
        // separate isRecurring parameter. The section can therefore be visible with its selector
        // closed until the caller flips that flag.
        AnimatedVisibility(
            visible = transaction.isRecurring
        ) {
            RecurringFrequencySection(
                transaction = transaction,
                viewModel = viewModel,
                showFrequencySelector = isRecurring,
                onFrequencySelected = onFrequencySelected
            )
        }
    }
}
