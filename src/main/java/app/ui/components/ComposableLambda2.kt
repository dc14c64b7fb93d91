/*
 * Picks one of thirty fixed pieces of composable content by an integer index and runs it when the
 * object is called with a receiver scope, a Composer and change flags. An instance keeps its index
 * for life, so it always draws the same content. Indices 0 to 28 each pick a named entry, and any
 * other value, negatives included, falls through to the account list spacer. The chosen value is
 * converted by composableAs and called with the incoming arguments, cast but otherwise passed on
 * unchanged. The private values below are the content itself: mostly button labels, plus a rule
 * help block, an empty account state and list spacers.
 */
package app.ui.components

import app.navigation2.composableAs
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import app.icons.ReceiptItemIcon
import app.theme.CardTokens
import app.theme.LayoutSpacing

class ComposableLambda2(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The entries have different receivers (RowScope, ColumnScope or LazyItemScope), so
        // content is typed Any. The caller should pass a scope that matches the chosen index,
        // because nothing here checks it. For example, index 10 yields balanceHistoryWarning,
        // which is declared on ColumnScope.
        val content: Any = when (index) {
            // Indices 0 to 9 are Cancel and Delete labels for the delete dialogs, but they are not
            // ordered by dialog. Index 0 is the second dialog's Cancel, while its Delete partner
            // sits at index 5.
            0 -> secondDeleteDialogCancelButton
            1 -> thirdDeleteDialogCancelButton
            2 -> thirdDeleteDialogConfirmButton
            3 -> fourthDeleteDialogCancelButton
            4 -> fourthDeleteDialogConfirmButton
            5 -> secondDeleteDialogConfirmButton
            6 -> fifthDeleteDialogCancelButton
            7 -> fifthDeleteDialogConfirmButton
            8 -> deleteDialogCancelButton
            9 -> deleteDialogConfirmButton
            10 -> balanceHistoryWarning
            11 -> moveToCategoryButton
            12 -> moveToMiscellaneousButton
            13 -> rulesCancelButton
            14 -> ruleDeleteConfirmButton
            15 -> uncategorizedOption
            16 -> allOption
            17 -> rulesCloseButton
            18 -> ruleApplyModeHelp
            19 -> rulesResetButton
            20 -> ruleDeleteCancelButton
            21 -> cancelScanButton
            22 -> doneButtonContent
            23 -> closeButtonContent
            24 -> timePickerCancelContent
            25 -> timePickerOkContent
            // Indices 26 and 29 draw identical 16-step vertical spacers. Index 27 draws a
            // horizontal gap of the same size instead.
            26 -> accountTopSpacer
            27 -> accountSpacerItem
            28 -> accountEmptyState
            else -> accountListSpacer
        }
        // A composable lambda takes the composer and its change flags after its receiver.
        composableAs<(Any?, Composer, Int) -> Unit>(content).invoke(scope, composer as Composer, changed as Int)
        // The content is emitted through the Composer rather than returned, so the call always
        // yields Unit. If composer or changed are not a Composer and an Int, the casts above throw
        // before anything is drawn.
        return Unit
    }
}

/**
 * Every delete dialog label uses titleMedium, so Cancel and Delete render at the same size. The
 * other Cancel and Delete values below repeat this exact text and style.
 */
private val deleteDialogCancelButton: @Composable RowScope.() -> Unit = {
    Text("Cancel", style = MaterialTheme.typography.titleMedium)
}

private val deleteDialogConfirmButton: @Composable RowScope.() -> Unit = {
    Text("Delete", style = MaterialTheme.typography.titleMedium)
}

private val secondDeleteDialogCancelButton: @Composable RowScope.() -> Unit = {
    Text("Cancel", style = MaterialTheme.typography.titleMedium)
}

private val secondDeleteDialogConfirmButton: @Composable RowScope.() -> Unit = {
    Text("Delete", style = MaterialTheme.typography.titleMedium)
}

private val thirdDeleteDialogCancelButton: @Composable RowScope.() -> Unit = {
    Text("Cancel", style = MaterialTheme.typography.titleMedium)
}

private val thirdDeleteDialogConfirmButton: @Composable RowScope.() -> Unit = {
    Text("Delete", style = MaterialTheme.typography.titleMedium)
}

private val fourthDeleteDialogCancelButton: @Composable RowScope.() -> Unit = {
    Text("Cancel", style = MaterialTheme.typography.titleMedium)
}

private val fourthDeleteDialogConfirmButton: @Composable RowScope.() -> Unit = {
    Text("Delete", style = MaterialTheme.typography.titleMedium)
}

private val fifthDeleteDialogCancelButton: @Composable RowScope.() -> Unit = {
    Text("Cancel", style = MaterialTheme.typography.titleMedium)
}

private val fifthDeleteDialogConfirmButton: @Composable RowScope.() -> Unit = {
    Text("Delete", style = MaterialTheme.typography.titleMedium)
}

/**
 * LayoutSpacing.cardContentPadding is a raw number wrapped in Dp, so it is read as
 * density-independent pixels. onErrorContainer is meant to be drawn on an error-container
 * background.
 */
private val balanceHistoryWarning: @Composable ColumnScope.() -> Unit = {
    Text(
        text = "This will permanently delete all balance history for this account. Any linked cards will be unlinked. This action cannot be undone.",
        modifier = Modifier.padding(Dp(LayoutSpacing.cardContentPadding)),
        color = MaterialTheme.colorScheme.onErrorContainer,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Unlike the dialog labels, these two labels carry no style, so they use whatever text style the
 * surrounding button provides.
 */
private val moveToCategoryButton: @Composable RowScope.() -> Unit = {
    Text("Move to Different Category")
}

private val moveToMiscellaneousButton: @Composable RowScope.() -> Unit = {
    Text("Move to Miscellaneous")
}

private val rulesCancelButton: @Composable RowScope.() -> Unit = {
    Text("Cancel", style = MaterialTheme.typography.titleMedium)
}

private val rulesResetButton: @Composable RowScope.() -> Unit = {
    Text("Reset", style = MaterialTheme.typography.titleMedium)
}

private val ruleDeleteCancelButton: @Composable RowScope.() -> Unit = {
    Text("Cancel", style = MaterialTheme.typography.titleMedium)
}

private val ruleDeleteConfirmButton: @Composable RowScope.() -> Unit = {
    Text("Delete", style = MaterialTheme.typography.titleMedium)
}

/**
 * A full-width column with the same padding as the balance warning stacks three lines, with
 * spacing4 between each. The two bullet lines use onSurface at 0.8 alpha, 80 percent opacity, so
 * they read as secondary to the primary-coloured heading.
 */
private val ruleApplyModeHelp: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dp(LayoutSpacing.cardContentPadding)),
        verticalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.spacing4))
    ) {
        Text(
            text = "Choose how to apply this rule:",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = "\u2022 All - Apply to every transaction",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = "\u2022 Uncategorized - Skip already categorized transactions (Recommended)",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * These are labels for the two apply modes that ruleApplyModeHelp describes.
 */
private val uncategorizedOption: @Composable RowScope.() -> Unit = {
    Text("Uncategorized", style = MaterialTheme.typography.titleMedium)
}

private val allOption: @Composable RowScope.() -> Unit = {
    Text("All", style = MaterialTheme.typography.titleMedium)
}

private val rulesCloseButton: @Composable RowScope.() -> Unit = {
    Text("Close", style = MaterialTheme.typography.titleMedium)
}

/**
 * The row is an 18 dp icon, an 8 dp gap, then the label. A null contentDescription leaves the icon
 * out of accessibility text, so screen readers announce only the label.
 */
private val cancelScanButton: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.Cancel,
        contentDescription = null,
        modifier = Modifier.size(18.dp)
    )
    Spacer(Modifier.width(8.dp))
    Text("Cancel Scan")
}

/**
 * These labels use the default text style, unlike the time picker labels below, which set
 * titleMedium.
 */
private val doneButtonContent: @Composable RowScope.() -> Unit = {
    Text("Done")
}

private val closeButtonContent: @Composable RowScope.() -> Unit = {
    Text("Close")
}

private val timePickerCancelContent: @Composable RowScope.() -> Unit = {
    Text("Cancel", style = MaterialTheme.typography.titleMedium)
}

private val timePickerOkContent: @Composable RowScope.() -> Unit = {
    Text("OK", style = MaterialTheme.typography.titleMedium)
}

/**
 * This spacer sets only its height, so it adds vertical space at the spacing16 size.
 */
private val accountTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dp(LayoutSpacing.spacing16)))
}

/**
 * This spacer sets width rather than height, so it takes space only along a horizontal axis. In a
 * vertical list it adds no height.
 */
private val accountSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(Dp(LayoutSpacing.spacing16)))
}

/**
 * The empty state centres its children horizontally and stacks them from the top, inside a
 * full-width column padded by CardTokens.smallPadding.
 */
private val accountEmptyState: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dp(CardTokens.smallPadding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is a fixed 48 dp and tinted onSurfaceVariant, the same colour as both text
        // lines below it.
        Icon(
            imageVector = ReceiptItemIcon.icon,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // There is a spacing16 gap between the icon and the heading, and a smaller spacing4 gap
        // between the heading and the hint.
        Spacer(Modifier.height(Dp(LayoutSpacing.spacing16)))
        Text(
            text = "No transactions found",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.height(Dp(LayoutSpacing.spacing4)))
        Text(
            text = "Transactions for this account will appear here",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * This draws the same height spacer as accountTopSpacer and is reached through the else branch for
 * any index other than 0 to 28.
 */
private val accountListSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dp(LayoutSpacing.spacing16)))
}
