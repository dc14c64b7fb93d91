/*
 * Supplies small pieces of Compose UI (spacers, section headers, empty-state panels, button
 * contents, a snackbar and an animated three-dot indicator), picked by an integer fixed when the
 * object is built. The object is a function taking an untyped argument, a Composer and a change
 * mask. invoke passes the Composer to the draw extension along with a lambda that calls Content,
 * which switches on index. Only the snackbar branch reads the untyped argument; every other branch
 * ignores it. Indices 0 to 28 have their own branches, and any other value, including negatives,
 * shows the typing-dot animation.
 */
package app.analytics

import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.g_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.BarChart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.icons.BagIcon
import app.navigation2.draw
import app.theme.CardTokens
import app.theme.LayoutSpacing
import app.ui.components.SectionHeader
import com.mirelio.drarino.UiHelpers

// Shared composable content for several screens, chosen by [index].
// Run as a compiled composable lambda (composableLambdaInstance calls its JVM three-argument invoke).
class ComposableLambda2(val index: Int) : (Any?, Composer, Int) -> Unit {
    /**
     * The change mask is not forwarded. Only first reaches Content, and when the lambda runs is up
     * to the draw extension.
     */
    override fun invoke(first: Any?, composer: Composer, changed: Int) = composer.draw { Content(first) }

    @Composable
    private fun Content(first: Any?) {
        // Several indices give identical output (0, 1, 2, 3 and 5; 9 to 13), so each index must
        // keep matching its call site rather than being merged or renumbered.
        when (index) {
            0 -> {
                // LayoutSpacing.spacing16 is a plain Float here, since it goes through the Dp
                // constructor, so it has to be wrapped before Modifier.height accepts it.
                val sectionSpacing = Dp(LayoutSpacing.spacing16)
                Spacer(modifier = Modifier.height(sectionSpacing))
            }
            1 -> {
                val sectionSpacing = Dp(LayoutSpacing.spacing16)
                Spacer(modifier = Modifier.height(sectionSpacing))
            }
            2 -> {
                val sectionSpacing = Dp(LayoutSpacing.spacing16)
                Spacer(modifier = Modifier.height(sectionSpacing))
            }
            3 -> {
                val sectionSpacing = Dp(LayoutSpacing.spacing16)
                Spacer(modifier = Modifier.height(sectionSpacing))
            }
            4 -> {
                // This mixes two kinds of token: horizontalPadding is passed straight in as a Dp,
                // while smallPadding and spacing8 are Floats wrapped in Dp.
                SectionHeader(
                    title = "Top Merchants",
                    modifier = Modifier.padding(
                        start = LayoutSpacing.horizontalPadding,
                        top = Dp(CardTokens.smallPadding),
                        end = LayoutSpacing.horizontalPadding,
                        bottom = Dp(LayoutSpacing.spacing8)
                    )
                )
            }
            5 -> {
                val sectionSpacing = Dp(LayoutSpacing.spacing16)
                Spacer(modifier = Modifier.height(sectionSpacing))
            }
            6 -> {
                // All layout for this case lives in EmptyAnalyticsState; this branch only
                // delegates to it.
                EmptyAnalyticsState()
            }
            7 -> {
                // A fixed 200 dp gap, taller than the token-based spacers in the other branches.
                Spacer(modifier = Modifier.height(200.dp))
            }
            8 -> {
                // Centred horizontally so the icon and both texts line up on one axis. The gap
                // after the icon uses spacing16 and the one between the texts the smaller
                // spacing4, which keeps the title and hint visually grouped.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        Icons.Rounded.BarChart,
                        null,
                        modifier = Modifier.size(48.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    val sectionSpacing = Dp(LayoutSpacing.spacing16)
                    Spacer(modifier = Modifier.height(sectionSpacing))
                    Text(
                        "No analytics data",
                        style = MaterialTheme.typography.bodyLarge
                    )
                    val elementSpacing = Dp(LayoutSpacing.spacing4)
                    Spacer(modifier = Modifier.height(elementSpacing))
                    // TextAlign.Center only matters when this longer hint wraps onto several
                    // lines; a single line is already centred by the Column.
                    Text(
                        "Try changing the filters or add more transactions",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )
                }
            }
            9 -> {
                // Indices 9 to 13 give a horizontal 16 dp gap by width rather than height, so they
                // suit a Row rather than a Column.
                Spacer(modifier = Modifier.width(16.dp))
            }
            10 -> {
                Spacer(modifier = Modifier.width(16.dp))
            }
            11 -> {
                Spacer(modifier = Modifier.width(16.dp))
            }
            12 -> {
                Spacer(modifier = Modifier.width(16.dp))
            }
            13 -> {
                Spacer(modifier = Modifier.width(16.dp))
            }
            14 -> {
                // The header and an 8-unit gap below it come out as two siblings, so the caller's
                // container decides how they stack.
                SectionHeader(
                    title = "Transactions",
                    modifier = Modifier.padding(horizontal = LayoutSpacing.horizontalPadding)
                )
                val sectionSpacing = Dp(LayoutSpacing.spacing8)
                Spacer(modifier = Modifier.height(sectionSpacing))
            }
            15 -> {
                // Modifier order matters here. The first padding leaves a margin outside the
                // painted card, background then fills the remaining area with the large shape, and
                // the last padding adds only vertical space inside the card. Putting background
                // first would paint the outer margin too.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dp(LayoutSpacing.spacing16))
                        .background(
                            MaterialTheme.colorScheme.surfaceContainerLow,
                            MaterialTheme.shapes.large
                        )
                        .padding(
                            horizontal = 0.dp,
                            vertical = LayoutSpacing.horizontalPadding
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            Icons.AutoMirrored.Filled.ReceiptLong,
                            null,
                            modifier = Modifier.size(56.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        val sectionSpacing = Dp(LayoutSpacing.spacing16)
                        Spacer(modifier = Modifier.height(sectionSpacing))
                        // The 0.7 alpha dims this text below the full onSurfaceVariant tint used
                        // on the icon above it.
                        Text(
                            "No transactions yet",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
                        )
                    }
                }
            }
            16 -> {
                // This branch emits an icon, a g_2.w call and a label with no container of its
                // own, so how they are arranged depends on the scope the caller runs this content
                // in.
                Icon(Icons.Rounded.Add, null)
                g_2.w(8, Modifier, currentComposer, 6)
                Text("Create Budget")
            }
            17 -> {
                Text("Done")
            }
            18 -> {
                Icon(
                    Icons.Rounded.Add,
                    null,
                    modifier = Modifier.size(18.dp)
                )
                // Same pattern as index 16, but with a smaller 18 dp icon and the number 4 passed
                // to g_2.w instead of 8.
                g_2.w(4, Modifier, currentComposer, 6)
                Text("Add Limit")
            }
            19 -> {
                // Indices 19, 25 and 27 draw the same BagIcon and differ only in
                // contentDescription, which is the text accessibility services read out.
                Icon(
                    BagIcon.icon,
                    contentDescription = "Delete budget"
                )
            }
            20 -> {
                // Indices 20, 24 and 26 are fixed-height gaps of 80, 100 and 62 dp.
                Spacer(modifier = Modifier.height(80.dp))
            }
            21 -> {
                // The cast is a precondition: first must be a SnackbarData, otherwise the cast
                // throws, and it also throws when first is null.
                Snackbar(
                    snackbarData = first as SnackbarData,
                    shape = MaterialTheme.shapes.large,
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                    contentColor = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }
            22 -> {
                // Indices 22 and 23 share the same 8 dp start inset and differ only in their
                // titles.
                SectionHeader(
                    title = "Expense Categories",
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            23 -> {
                SectionHeader(
                    title = "Income Categories",
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            24 -> {
                Spacer(modifier = Modifier.height(100.dp))
            }
            25 -> {
                Icon(
                    BagIcon.icon,
                    contentDescription = "Delete category"
                )
            }
            26 -> {
                Spacer(modifier = Modifier.height(62.dp))
            }
            27 -> {
                Icon(
                    BagIcon.icon,
                    contentDescription = "Delete subcategory"
                )
            }
            28 -> {
                // A bold label with no icon or spacing around it, so it takes the styling of its
                // caller's container.
                Text(
                    "Clear",
                    fontWeight = FontWeight.Bold
                )
            }
            else -> {
                // The dots are spaced by spacing4 through spacedBy, so no Spacer is placed between
                // them.
                Row(
                    modifier = Modifier.padding(
                        horizontal = Dp(CardTokens.smallPadding),
                        vertical = Dp(LayoutSpacing.spacing16)
                    ),
                    horizontalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.spacing4)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One remembered transition drives all three dot animations, so they share a
                    // clock and keep their timing across recompositions.
                    val infiniteTransition = rememberInfiniteTransition(label = "typing")
                    // Inside this lambda, index is the dot number 0, 1 or 2, which shadows the
                    // class's index property.
                    repeat(3) { index ->
                        val alpha by infiniteTransition.animateFloat(
                            initialValue = 0.3f,
                            targetValue = 1f,
                            animationSpec = infiniteRepeatable(
                                animation = keyframes {
                                    // One cycle lasts 1800 ms. Alpha starts at the 0.3 initial
                                    // value, stays at 0.3 until 600 ms, rises to 1 at 1200 ms,
                                    // then falls back to 0.3 at 1800 ms, and Restart begins the
                                    // next cycle.
                                    durationMillis = 1800
                                    0.3f at 600
                                    1f at 1200
                                    0.3f at 1800
                                },
                                repeatMode = RepeatMode.Restart,
                                initialStartOffset = StartOffset(index * 200)
                            ),
                            label = UiHelpers.concatIntString(index, "dot_alpha_")
                        )
                        // RoundedCornerShape(50) rounds each corner by 50 percent, which turns the
                        // 8 dp box into a circle. The animated alpha is applied to the fill
                        // colour, so only the dot's colour fades.
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .background(
                                    MaterialTheme.colorScheme.onSecondaryContainer.copy(
                                        alpha = alpha
                                    ),
                                    RoundedCornerShape(50)
                                )
                        )
                    }
                }
            }
        }
    }
}
