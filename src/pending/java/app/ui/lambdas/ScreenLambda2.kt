/*
 * Draws one of several small Compose UI pieces chosen by the integer kind, as an object that can
 * be passed wherever a composable function with no parameters is expected. The class holds only
 * its two constructor values, so the same kind always takes the same branch on every
 * recomposition. Most kinds hand the click action to CategoryChipRow.Render, some first wrapping
 * it in a remembered DelegatingAction. Kinds 4, 9 and 15 build Material 3 layouts inline and wire
 * content straight to their button's onClick.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.ui.components.DeleteDialogLambdas
import app.chat.ChatScreenLambdas
import ui.composables.RulesScreenLambdas
import app.drarino.coroutine.CategoryChipRow

/**
 * Compose render wrapper; [kind] selects which screen slot is drawn,
 * [content] is the click action handed to it.
 */
class ScreenLambda2(
    val kind: Int,
    val content: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind is matched against fixed literals only; several kinds render identically, and any
        // kind outside 0 to 19 lands in the else branch.
        when (kind) {
            0 -> {
                // remember keyed on content keeps one DelegatingAction across recompositions and
                // builds a new one only when a different content value arrives; without it each
                // recomposition would pass Render a fresh object.
                val action = remember(content) { DelegatingAction(0, content) }
                CategoryChipRow.Render(action)
            }

            1 -> {
                CategoryChipRow.Render(content)
            }

            2 -> {
                CategoryChipRow.Render(content)
            }

            3 -> {
                CategoryChipRow.Render(content)
            }

            4 -> {
                // A floating action button on the theme's primary color whose inner content comes
                // from RulesScreenLambdas.fabContent.
                FloatingActionButton(
                    onClick = content,
                    containerColor = MaterialTheme.colorScheme.primary,
                    content = RulesScreenLambdas.fabContent,
                )
            }

            5 -> {
                CategoryChipRow.Render(content)
            }

            6 -> {
                CategoryChipRow.Render(content)
            }

            7 -> {
                CategoryChipRow.Render(content)
            }

            8 -> {
                CategoryChipRow.Render(content)
            }

            9 -> {
                // SpaceBetween on a full-width row pushes the label to the start and the icon
                // button to the end, both centred vertically.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("Delete Category")
                    // The container is the theme surface color at half alpha, so whatever sits
                    // behind the button shows through.
                    IconButton(
                        onClick = content,
                        colors =
                            IconButtonDefaults.iconButtonColors(
                                containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                                contentColor = MaterialTheme.colorScheme.onBackground,
                            ),
                        content = DeleteDialogLambdas.lambda19,
                    )
                }
            }

            10 -> {
                CategoryChipRow.Render(content)
            }

            11 -> {
                // The first DelegatingAction argument differs from kind here (kind 11 passes 7,
                // kind 12 passes 8), so it cannot be computed from kind and each branch must be
                // edited on its own.
                val action = remember(content) { DelegatingAction(7, content) }
                CategoryChipRow.Render(action)
            }

            12 -> {
                val action = remember(content) { DelegatingAction(8, content) }
                CategoryChipRow.Render(action)
            }

            13 -> {
                val action = remember(content) { DelegatingAction(9, content) }
                CategoryChipRow.Render(action)
            }

            14 -> {
                CategoryChipRow.Render(content)
            }

            15 -> {
                // Same row layout as kind 9, but inset by CardTokens.smallPadding on every side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(CardTokens.smallPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the text column take the width the button leaves, so long
                    // text shrinks the column rather than pushing the button off the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            "Model Required",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        Text(
                            "Download to continue chatting",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The start padding keeps a spacing8 gap between the text column and the
                    // button; its label comes from ChatScreenLambdas.downloadButtonContent.
                    Button(
                        onClick = content,
                        modifier = Modifier.padding(start = LayoutSpacing.spacing8),
                        content = ChatScreenLambdas.downloadButtonContent,
                    )
                }
            }

            16 -> {
                CategoryChipRow.Render(content)
            }

            17 -> {
                CategoryChipRow.Render(content)
            }

            18 -> {
                val action = remember(content) { DelegatingAction(12, content) }
                CategoryChipRow.Render(action)
            }

            19 -> {
                // Kind 19 passes 23, the largest first argument used among the wrapped branches.
                val action = remember(content) { DelegatingAction(23, content) }
                CategoryChipRow.Render(action)
            }

            else -> {
                // Negative kinds and kinds above 19 render here exactly like the plain Render
                // branches.
                CategoryChipRow.Render(content)
            }
        }
    }
}
