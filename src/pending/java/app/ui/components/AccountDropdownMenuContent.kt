/*
 * Builds the items of an account dropdown menu, with a 1.5 dp divider in the surface color between
 * items. Every item first writes false into the shared expandedState to close the menu, then runs
 * its own callback. Edit, delete, view-details, share and remove always appear. Set-default
 * appears only when onSetDefault is non-null, and archive appears only when isReadOnly is false.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.unit.dp

/**
 * The constructor only stores callbacks and state; nothing is built until invoke runs inside a
 * composition.
 */
class AccountDropdownMenuContent(
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onSetDefault: (() -> Unit)?,
    private val onViewDetails: () -> Unit,
    private val onShare: () -> Unit,
    private val isReadOnly: Boolean,
    private val onArchive: () -> Unit,
    private val onRemove: () -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val isPrimary: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        DropdownMenuItem(
            text = ComposableLambdaHolder.screenLambda3,
            onClick = { expandedState.setExpanded(false); onEdit() },
            leadingIcon = ComposableLambdaHolder.screenLambda4
        )
        // A divider is placed before each item after the first, so no divider sits above edit.
        HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
        DropdownMenuItem(
            text = ComposableLambdaHolder.screenLambda5,
            onClick = { expandedState.setExpanded(false); onDelete() },
            leadingIcon = ComposableLambdaHolder.screenLambda6
        )
        // A null onSetDefault drops both this divider and its item, so two dividers never end up
        // next to each other.
        if (onSetDefault != null) {
            HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
            DropdownMenuItem(
                text = ComposableLambdaHolder.screenLambda7,
                onClick = { expandedState.setExpanded(false); onSetDefault.invoke() },
                leadingIcon = ComposableLambdaHolder.screenLambda8
            )
        }
        HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
        DropdownMenuItem(
            text = ComposableLambdaHolder.screenLambda9,
            onClick = { expandedState.setExpanded(false); onViewDetails() },
            leadingIcon = ComposableLambdaHolder.screenLambda10
        )
        HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
        // Unlike the other items, the text and icon here are composable lambdas built by passing
        // isPrimary to ue, so their content depends on that flag.
        DropdownMenuItem(
            text = rememberComposableLambda(-1606797478, true, ue(isPrimary, 10)) as @Composable () -> Unit,
            onClick = { expandedState.setExpanded(false); onShare() },
            leadingIcon = rememberComposableLambda(-2002654563, true, ue(isPrimary, 9)) as @Composable () -> Unit
        )
        // This divider comes before the read-only check, so with isReadOnly true it sits directly
        // above remove.
        HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
        if (!isReadOnly) {
            DropdownMenuItem(
                text = ComposableLambdaHolder.screenLambda11,
                onClick = { expandedState.setExpanded(false); onArchive() },
                leadingIcon = ComposableLambdaHolder.screenLambda12
            )
            // This divider is inside the branch, so it is drawn only when the archive item is
            // shown.
            HorizontalDivider(thickness = 1.5.dp, color = MaterialTheme.colorScheme.surface)
        }
        // Remove is always the last item and has no divider below it.
        DropdownMenuItem(
            text = ComposableLambdaHolder.screenLambda13,
            onClick = { expandedState.setExpanded(false); onRemove() },
            leadingIcon = ComposableLambdaHolder.screenLambda14
        )
    }
}
