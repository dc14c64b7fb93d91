/*
 * Renders one of many small composable slot bodies, picked by an integer index fixed at
 * construction: spacers, section headers, button labels, info rows, a loading box and a snackbar.
 * A caller invokes the object with a scope, a Composer and an Int of change flags. invoke wraps
 * renderContent in a parameterless composable lambda and runs it in that composer. renderContent
 * casts the scope to the receiver type its index expects, such as LazyItemScope, ColumnScope,
 * RowScope or SnackbarData, so each index must only be used in a slot that supplies that type.
 */
package app.accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.BagIcon
import app.icons.InformationIcon
import app.theme.AccountsHubTokens
import app.theme.LayoutSpacing
import app.ui.components.LoadingCircle
import app.ui.components.SectionHeader

/**
 * Because the type parameters are all Any?, one class can serve slots with different receiver
 * types. The result is always Unit.
 */
class ComposableLambda2(

    val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Adds a horizontal 16.dp gap for index 28. It uses width rather than height, so it spaces
     * items along a row even though that branch casts to LazyItemScope.
     */
    @Composable
    private fun renderSpacerItem() {
        Spacer(Modifier.width(16.dp))
    }

    /**
     * Builds the info row for index 27. It is an extension on ColumnScope, so it can only be
     * called with a column receiver. It aligns to Top, where index 7 centers vertically, so the
     * icon stays beside the first line when the text wraps.
     */
    @Composable
    private fun ColumnScope.renderCardContent() {
        Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            Icon(imageVector = InformationIcon(), contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
            Text(text = "Track recurring expenses. You'll need to add transactions manually each month.", color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.bodySmall)
        }
    }

    // The caller passes the scope, the composer and the change flags; the body runs in that composer.
    override fun invoke(scope: Any?, second: Any?, third: Any?): Any? {
        // The lambda captures scope, and renderContent reads this.index each time it runs, so one
        // instance always renders the same branch.
        val content: @Composable () -> Unit = { renderContent(scope) }
        // Only the force flag carries over to the parameterless body.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(second as Composer, (third as Int) and 1)
        // Function3 must return a value, so the body's Unit result is returned explicitly.
        return Unit
    }

    @Composable
    private fun renderContent(scope: Any?) {
        // Each branch casts scope before drawing. If a caller passes the wrong receiver type, the
        // cast throws ClassCastException before anything is emitted.
        when (this.index) {
            0 -> {
                var scope = scope as LazyItemScope
                Spacer(Modifier.height(LayoutSpacing.spacing16))
            }
            1 -> {
                var scope = scope as LazyItemScope
                Spacer(Modifier.height(LayoutSpacing.spacing16))
            }
            2 -> {
                var scope = scope as LazyItemScope
                Spacer(Modifier.height(LayoutSpacing.spacing8))
            }
            3 -> {
                var scope = scope as LazyItemScope
                // Horizontal padding comes from the shared hub tokens, so the section lines up
                // with other hub content.
                AccountDetailSection(modifier = Modifier.padding(horizontal = AccountsHubTokens.horizontalPadding))
            }
            4 -> {
                var scope = scope as LazyItemScope
                Spacer(Modifier.height(LayoutSpacing.spacing16))
            }
            5 -> {
                var scope = scope as LazyItemScope
                // The fixed 100.dp height holds the row at a steady size while the spinner is
                // centered in the full width.
                Box(modifier = Modifier.fillMaxWidth().height(100.dp), contentAlignment = Alignment.Center) {
                    LoadingCircle()
                }
            }
            6 -> {
                var scope = scope as LazyItemScope
                // Index 6 is a horizontal gap, unlike the vertical spacing16 gaps at 0, 1, 4 and
                // 18.
                Spacer(Modifier.width(LayoutSpacing.spacing16))
            }
            7 -> {
                // This branch expects a column receiver, for example card content, not a lazy list
                // item.
                var scope = scope as ColumnScope
                Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = Icons.Default.Info, contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
                    Text(text = "Add accounts not tracked via SMS like cash, wallets, or investment accounts.", color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.bodySmall)
                }
            }
            8 -> {
                // Indexes 8 to 13, 15, 16 and 24 to 26 draw button label contents, so they expect
                // the RowScope that a button's content slot gives.
                var scope = scope as RowScope
                Text(text = "Save Account")
            }
            9 -> {
                var scope = scope as RowScope
                Icon(imageVector = BagIcon(), contentDescription = "Delete account")
            }
            10 -> {
                var scope = scope as RowScope
                Text(text = "Delete", color = MaterialTheme.colorScheme.error)
            }
            11 -> {
                var scope = scope as RowScope
                Text(text = "Cancel")
            }
            12 -> {
                var scope = scope as RowScope
                // The check icon (16.dp), a 4.dp gap and the label sit side by side in the
                // button's row.
                Icon(imageVector = Icons.Default.Check, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(Modifier.width(4.dp))
                Text(text = "Save")
            }
            13 -> {
                var scope = scope as RowScope
                Text(text = "Cancel")
            }
            14 -> {
                // Here the scope parameter is the snackbar data itself, not a layout scope.
                // Snackbar uses it to show the message and action, with secondary container
                // colors.
                var scope = scope as SnackbarData
                Snackbar(snackbarData = scope, modifier = Modifier, shape = MaterialTheme.shapes.large, containerColor = MaterialTheme.colorScheme.secondaryContainer, contentColor = MaterialTheme.colorScheme.onSecondaryContainer)
            }
            15 -> {
                var scope = scope as RowScope
                Text(text = "Cancel", style = MaterialTheme.typography.titleMedium)
            }
            16 -> {
                var scope = scope as RowScope
                Text(text = "Link", style = MaterialTheme.typography.titleMedium)
            }
            17 -> {
                var scope = scope as LazyItemScope
                SectionHeader(modifier = Modifier.padding(start = 8.dp), text = "Wallets")
            }
            18 -> {
                var scope = scope as LazyItemScope
                Spacer(Modifier.height(LayoutSpacing.spacing16))
            }
            19 -> {
                var scope = scope as LazyItemScope
                SectionHeader(modifier = Modifier.padding(start = 8.dp), text = "Bank Accounts")
            }
            20 -> {
                var scope = scope as LazyItemScope
                // In indexes 20 and 21 the leading 16 spacing gap separates the header from the
                // list section above it.
                Spacer(Modifier.height(LayoutSpacing.spacing16))
                SectionHeader(modifier = Modifier.padding(start = 8.dp), text = "Unlinked Cards")
            }
            21 -> {
                var scope = scope as LazyItemScope
                Spacer(Modifier.height(LayoutSpacing.spacing16))
                SectionHeader(modifier = Modifier.padding(start = 8.dp), text = "Credit Cards")
            }
            22 -> {
                var scope = scope as LazyItemScope
                // Index 22 adds 100.dp of trailing space and index 23 adds 48.dp, for example so
                // the last items can scroll clear of content that overlays the list.
                Spacer(Modifier.height(100.dp))
            }
            23 -> {
                var scope = scope as LazyItemScope
                Spacer(Modifier.height(48.dp))
            }
            24 -> {
                var scope = scope as RowScope
                Text(text = "Next")
            }
            25 -> {
                var scope = scope as RowScope
                Text(text = "Cancel", style = MaterialTheme.typography.titleMedium)
            }
            26 -> {
                var scope = scope as RowScope
                Text(text = "Merge", style = MaterialTheme.typography.titleMedium)
            }
            27 -> {
                var scope = scope as ColumnScope
                // The cast gives the ColumnScope receiver that renderCardContent requires.
                scope.renderCardContent()
            }
            28 -> {
                var scope = scope as LazyItemScope
                renderSpacerItem()
            }
            else -> {
                // Any index outside 0 to 28, including negative values, falls back to a vertical
                // spacing16 gap, which still requires a LazyItemScope.
                var scope = scope as LazyItemScope
                Spacer(Modifier.height(LayoutSpacing.spacing16))
            }
        }
    }
}
