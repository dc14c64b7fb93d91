/*
 * Renders one text-based composable picked by an integer index, so a single class can fill any
 * `@Composable () -> Unit` content slot. The constructor fixes the string and the variant.
 * `invoke`, which Compose calls each time the slot is composed, switches on `index` and does one
 * of three things: styles the string directly, wraps it in a fixed sentence or chip, or delegates
 * to a private helper. No state is kept beyond the two constructor values, so the same pair always
 * yields the same output.
 */
package ui.composables

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LayoutSpacing
import app.util.CurrencyFormatter

/**
 * Implements the composable function type itself, so an instance can be passed wherever a content
 * lambda is expected; `text` and `index` are fixed at construction and read on every `invoke`.
 */
class ContentLambda(
    private val text: String,
    private val index: Int
) : @Composable () -> Unit {

    @Composable
    private fun renderSpacedText() {
        // Shows the symbol `CurrencyFormatter.symbolOf` returns for the code held in `text`,
        // followed by one trailing space.
        Text(
            text = CurrencyFormatter.symbolOf(text) + " ",
            style = MaterialTheme.typography.bodyLarge
        )
    }

    @Composable
    private fun renderSubscriptionLabel() {
        // Like the other render helpers below it, this shows `text` unstyled, so indices 22 to 27
        // render the same as the `else` branch.
        Text(text = text)
    }

    @Composable
    private fun renderSubscriptionItem() {
        Text(text = text)
    }

    @Composable
    private fun renderSubscriptionDetail() {
        Text(text = text)
    }

    @Composable
    private fun renderSubscriptionFooter() {
        Text(text = text)
    }

    @Composable
    private fun renderTransactionLabel() {
        Text(text = text)
    }

    @Composable
    private fun renderTransactionDetail() {
        Text(text = text)
    }

    // Each index selects one of the merged composable content lambdas
    @Composable
    override fun invoke() {
        when (index) {
            0 -> {
                Text(
                    text = text,
                    style = MaterialTheme.typography.labelMedium
                )
            }
            // Lowercasing first and then capitalizing the first char turns "WEEKLY" into "Weekly"
            // and "mIxEd" into "Mixed"; an empty string stays empty because `replaceFirstChar` has
            // no char to change.
            1 -> {
                Text(
                    text = text.lowercase().replaceFirstChar { it.uppercase() },
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Identical to index 1: both indices produce the same sentence-cased `bodySmall` text.
            2 -> {
                Text(
                    text = text.lowercase().replaceFirstChar { it.uppercase() },
                    style = MaterialTheme.typography.bodySmall
                )
            }
            3 -> {
                Text(text = text)
            }
            4 -> {
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            5 -> {
                Text(text = text)
            }
            6 -> {
                Text(text = text)
            }
            7 -> {
                Text(text = text)
            }
            8 -> {
                // Copies `bodySmall` with only the font family swapped, so size and line height
                // stay those of the theme while every glyph gets an equal width.
                val style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace)
                Text(
                    text = text,
                    modifier = Modifier.padding(Dp(LayoutSpacing.spacing16)),
                    style = style
                )
            }
            9 -> {
                Text(text = text)
            }
            10 -> {
                Text(text = text)
            }
            11 -> {
                // Chip layout: the text and a 14 dp down arrow sit 4 dp apart, centered
                // vertically, both tinted `onTertiaryContainer`. The icon's null content
                // description makes accessibility services skip it.
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = text,
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onTertiaryContainer,
                        fontWeight = FontWeight.Bold,
                    )
                    Icon(
                        Icons.Filled.KeyboardArrowDown,
                        null,
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.onTertiaryContainer
                    )
                }
            }
            12 -> {
                // Known codes map to a display name with its symbol, for example "INR" becomes
                // "Indian Rupee (₹)". Matching is exact and case-sensitive, so "inr" or any
                // unlisted code is shown unchanged.
                Text(text = when (text) {
                    "USD" -> "US Dollar ($)"
                    "NPR" -> "Nepalese Rupee (₨)"
                    "ETB" -> "Ethiopian Birr (ብር)"
                    "AED" -> "UAE Dirham (AED)"
                    "INR" -> "Indian Rupee (₹)"
                    else -> text
                })
            }
            // Indices 13 to 16 quote `text` inside a fixed deletion prompt; an empty `text` still
            // renders the full sentence with empty quotes.
            13 -> {
                Text(
                    text = "Are you sure you want to delete '$text'? This action cannot be undone.",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            14 -> {
                Text(text = "This action cannot be undone. All transactions under '$text' must be moved to another category.")
            }
            15 -> {
                Text(text = "Are you sure you want to delete '$text'?")
            }
            16 -> {
                Text(
                    text = "Are you sure you want to delete '$text'? This will permanently remove it from your subscriptions list.",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            17 -> {
                Text(text = text)
            }
            18 -> {
                // Emits nothing when `text` is empty, so the slot takes no space instead of
                // holding a blank `Text`.
                if (text.isNotEmpty()) {
                    Text(text = text)
                }
            }
            19 -> {
                // `maxLines` with ellipsis caps wrapped text at two lines, while `basicMarquee`
                // lets content wider than its bounds scroll horizontally.
                Text(
                    text = text,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.basicMarquee()
                )
            }
            20 -> {
                // Larger form of the index 11 chip: 12/6 dp padding, `labelMedium` text and a 16
                // dp arrow, with the same spacing, alignment and tint.
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = text,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onTertiaryContainer,
                        fontWeight = FontWeight.Bold,
                    )
                    Icon(
                        Icons.Filled.KeyboardArrowDown,
                        null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onTertiaryContainer
                    )
                }
            }
            21 -> {
                renderSpacedText()
            }
            22 -> {
                renderSubscriptionLabel()
            }
            23 -> {
                renderSubscriptionItem()
            }
            24 -> {
                renderSubscriptionDetail()
            }
            25 -> {
                renderSubscriptionFooter()
            }
            26 -> {
                renderTransactionLabel()
            }
            27 -> {
                renderTransactionDetail()
            }
            else -> {
                Text(text = text)
            }
        }
    }
}
