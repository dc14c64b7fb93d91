/*
 * A single class implements a three-argument function and picks its body from the index fixed at
 * construction, so one instance always produces the same output. invoke sends indices 7–10
 * straight to layout, context-menu and change-list calls and returns their result. Every other
 * index goes through the content lambda and then Content, which switches on the index again to
 * emit a snackbar, button labels, list items, info rows or a swipe background. Callers must pass
 * arguments whose runtime types match the casts for that index, or a ClassCastException is thrown.
 * The file-level suppression lets the code reach internal members of the Compose libraries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.Operation
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.BagIcon
import app.icons.SendIcon
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.ui.components.LoadingCircle
import app.ui.composables.ComposeHolder
import ui.composables.CardContent

/**
 * Composable Lambdas (various screens)
 * Used for Composable functions extracted to Lambda expressions
 */
class ComposableLambda2(private val index: Int) : (Any?, Any?, Any?) -> Any? {
    // Composable body invoked with the receiver, the composer and the changed flags
    private val content: @Composable (Any?) -> Unit = { Content(it) }

    /**
     * Row content used by index 24: an 18 dp bag icon, a spacing4 gap, then the label. It emits
     * the same content as index 22. The scope parameter is not read; it only carries the RowScope
     * receiver through.
     */
    @Composable
    private fun unrecognizedDeleteButtonContent(
        scope: RowScope
    ) {
        Icon(BagIcon.getIcon(), contentDescription = "Delete", modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(LayoutSpacing.spacing4))
        Text("Delete")
    }

    /**
     * Index 25. background comes before padding, so the rounded pill also covers the padding: with
     * 10 dp of horizontal padding, the pill is 20 dp wider than the text.
     */
    @Composable
    private fun viewAllCurrenciesButtonContent(
        scope: RowScope
    ) {
        Text(text = "View All Currencies", modifier = Modifier.background(
            color = MaterialTheme.colorScheme.surfaceContainerLow,
            RoundedCornerShape(15.dp)
        ).padding(horizontal = 10.dp, vertical = 5.dp), fontSize = 12.sp)
    }

    /**
     * Index 26: a fixed white label centred in the row. It does not follow the theme colours.
     */
    @Composable
    private fun gotItButtonContent(
        scope: RowScope
    ) {
        Text(text = "Got it", color = Color.White, textAlign = TextAlign.Center)
    }

    /**
     * Index 28. The fixed 200 dp height with centre alignment keeps the loading circle in a
     * placeholder of constant height, so the item does not shrink to the circle's own size.
     */
    @Composable
    private fun emptyBoxItemContent(
        scope: LazyItemScope
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            LoadingCircle()
        }
    }

    /**
     * For indices 7–10 the call's result is returned. For all other indices the result is Unit.
     * Each argument is cast, so a wrong type for the chosen index fails here.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = when (index) {
        // Lambdas that run outside of a composable content block
        7 -> `ComposableSingletons$ContextMenuUiKt`.a(a as ContextMenuColors, b as Composer, c as Int)

        // Indices 8 and 9 take the same measure scope, measurable and constraints. They differ
        // only in which function receives them.
        8 -> AccessibilityUtilKt.b(a as MeasureScope, b as Measurable, c as Constraints)

        9 -> AccessibilityUtilKt.d(a as MeasureScope, b as Measurable, c as Constraints)

        // Index 10 is invoked with an applier, a slot writer and a remember manager rather than a
        // composer.
        10 -> Operation.TestOperation.a(a as Applier<*>, b as SlotWriter, c as RememberManager)

        else -> {
            // At runtime a @Composable (Any?) -> Unit takes the composer and the changed flags
            // after its argument. The cast exposes that shape, so b and c flow into Content's
            // composition unchanged.
            @Suppress("UNCHECKED_CAST")
            (content as (Any?, Composer, Int) -> Unit)(a, b as Composer, c as Int)
        }
    }

    /**
     * Reached only through the else branch of invoke, so indices 7–10 never arrive here from
     * invoke. For example, index 29 passes invoke's else, misses every case below and lands in the
     * final else.
     */
    @Composable
    private fun Content(a: Any?) {
        when (index) {
            0 -> {
                // The receiver is the SnackbarData from the host. The theme's large shape and
                // secondary-container colours replace the snackbar defaults.
                Snackbar(
                    snackbarData = a as SnackbarData,
                    shape = MaterialTheme.shapes.large,
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    contentColor = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }

            // Indices 1, 3 and 18 emit the same titleMedium "Cancel". Indices 5 and 20 emit it
            // with default styling. The cast is not read; it only checks that the caller supplied
            // a RowScope.
            1 -> {
                val scope = a as RowScope
                Text(text = "Cancel",style = MaterialTheme.typography.titleMedium)
            }

            2 -> {
                val scope = a as RowScope
                Text("Export",style = MaterialTheme.typography.titleMedium)
            }

            3 -> {
                val scope = a as RowScope
                Text("Cancel",style = MaterialTheme.typography.titleMedium)
            }

            4 -> {
                val scope = a as RowScope
                Text("Close")
            }

            5 -> {
                val scope = a as RowScope
                Text("Cancel")
            }

            6 -> {
                val scope = a as RowScope
                Text("Import")
            }

            // Blank list item with a fixed height of 100 dp.
            11 -> {
                val scope = a as LazyItemScope
                Spacer(modifier = Modifier.height(100.dp))
            }

            12 -> {
                val scope = a as RowScope
                Text("Save",fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }

            // The icon is 16 dp with a 4 dp gap before the labelMedium text. The row's own
            // arrangement decides how these three sit together.
            13 -> {
                val scope = a as RowScope
                Icon(Icons.Rounded.Add, contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.size(4.dp))
                Text("Add", style = MaterialTheme.typography.labelMedium)
            }

            // The bare cast acts only as a type check on the receiver. The row pads 16 dp on all
            // sides and puts 8 dp between the icon and the text.
            14 -> {
                a as ColumnScope
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(LayoutSpacing.spacing16),
                    horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Rounded.Block,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onErrorContainer
                    )
                    Text(
                        text = "Transactions matching this rule will be blocked and not saved",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onErrorContainer
                    )
                }
            }

            // RulesScreen
            15 -> {
                // Uses CardTokens.smallPadding rather than LayoutSpacing for the row padding, with
                // a 16 dp gap between icon and text.
                a as ColumnScope
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(CardTokens.smallPadding),
                    horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing16),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Rounded.AutoAwesome,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onPrimaryContainer
                    )
                    // The Column stacks the title above the description, both right of the icon.
                    // The description uses 0.8 alpha so it reads dimmer than the title.
                    Column {
                        Text(
                            text = "Automatic Categorization",
                            style = MaterialTheme.typography.titleSmall,
                            fontWeight = FontWeight.Medium,
                            color = MaterialTheme.colorScheme.onPrimaryContainer
                        )
                        Text(
                            text = "Enable rules to automatically categorize your transactions based on patterns",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f)
                        )
                    }
                }
            }

            16 -> {
                a as LazyItemScope
                // Full-width card on the primary container colour. Its body comes from
                // CardContent.rulesInfoContent, which fills the card's ColumnScope content slot.
                Card(
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = MaterialTheme.shapes.extraLarge,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer
                    ),
                    content = CardContent.rulesInfoContent
                )
            }

            17 -> {
                a as LazyItemScope
                // The sectionGap spacer separates the note from the item above. Both sit in the
                // lazy item's default vertical stacking.
                Spacer(modifier = Modifier.height(LayoutSpacing.sectionGap))
                Text(
                    text = "Rules are applied automatically to new transactions. Higher priority rules run first.",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(horizontal = LayoutSpacing.spacing16)
                )
            }

            18 -> {
                val scope = a as RowScope
                Text("Cancel",style = MaterialTheme.typography.titleMedium)
            }

            // UnrecognizedScreen
            19 -> {
                // Plain "Delete" label with no icon, unlike indices 22 and 24.
                val scope = a as RowScope
                Text("Delete")
            }

            20 -> {
                val scope = a as RowScope
                Text("Cancel")
            }

            21 -> {
                val scope = a as RowScope
                // labelSmall keeps this status label smaller than the other button texts.
                Text("Reported",style = MaterialTheme.typography.labelSmall)
            }

            22 -> {
                val scope = a as RowScope
                // Same content as unrecognizedDeleteButtonContent, written inline here instead of
                // calling it.
                Icon(BagIcon.getIcon(), contentDescription = "Delete", modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(LayoutSpacing.spacing4))
                Text("Delete")
            }

            23 -> {
                val scope = a as RowScope
                // Same layout as the delete content, with the send icon and a "Report" label.
                Icon(SendIcon.getIcon(), contentDescription = "Report", modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(LayoutSpacing.spacing4))
                Text("Report")
            }

            24 -> {
                unrecognizedDeleteButtonContent(a as RowScope)
            }

            25 -> {
                viewAllCurrenciesButtonContent(a as RowScope)
            }

            26 -> {
                gotItButtonContent(a as RowScope)
            }

            27 -> {
                a as LazyItemScope
                // The whole item is delegated to ComposeHolder.Content. The LazyItemScope receiver
                // is only cast, not used.
                ComposeHolder.Content()
            }

            28 -> {
                emptyBoxItemContent(a as LazyItemScope)
            }

            else -> {
                // Catches every index not matched above that still reaches Content, such as 29 or
                // a negative index. It fills the row with the error colour in the extraLarge
                // shape.
                a as RowScope
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = MaterialTheme.colorScheme.error,
                            shape = MaterialTheme.shapes.extraLarge
                        )
                        .padding(horizontal = CardTokens.smallPadding),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    Icon(BagIcon.getIcon(), contentDescription = "Hide", tint = MaterialTheme.colorScheme.onError)
                }
            }
        }
    }
}
