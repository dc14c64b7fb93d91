/*
 * Draws a balance summary card from the values held in its constructor properties. The card has a
 * header with the title, subtitle and formatted balance, then an optional chart with a caption,
 * then a divider and a row of three labeled figures. The class implements a three-argument
 * composable function type, so an instance can be invoked wherever such a lambda is accepted. The
 * arguments passed to invoke are never read, so the output depends only on the properties. The
 * currency button shows only when count is above one, and tapping it runs the content action.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.functions.ClickAction
import app.theme.LayoutSpacing
import app.util.CurrencyFormatter
import androidx.compose.material3.TextButton
import blur.effects.BlurredAnimatedVisibility
import java.math.BigDecimal

/**
 * Every value drawn comes from these properties, and nothing here changes them. Two invocations of
 * one instance therefore render the same card.
 */
class BalanceCardContent2(
    val items: List<Any>,
    val highlighted: Boolean,
    val currency: String,
    val listTitle: String,
    val title: String,
    val subtitle: String,
    val balance: BigDecimal,
    val count: Int,
    val content: ClickAction,
    val monthAmount: String,
    val yearAmount: String,
) : @Composable (Any?, Any?, Any?) -> Unit {

    @Composable
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pins the title block to the start edge and the balance block to the end
            // edge, with any free width between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is uppercased at display time, so callers can pass it in any case.
                    Text(
                        text = title.uppercase(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    // Subtitle, bullet and the fixed "Net worth" label share a 0.4 alpha and are
                    // separated by spacing4.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(LayoutSpacing.spacing4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.alpha(0.4f),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            text = "•",
                            modifier = Modifier.alpha(0.4f),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Text(
                            text = "Net worth",
                            modifier = Modifier.alpha(0.4f),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // This formatted string is produced again for the BALANCE figure in the bottom
                    // row, so both spots show the same text.
                    Text(
                        text = CurrencyFormatter.format(currency, balance),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        fontSize = 24.sp,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    // The visibility check is a strict greater-than: count 1 hides the button and
                    // count 2 shows it. The button's label is the raw currency string, and tapping
                    // it calls content.invoke().
                    BlurredAnimatedVisibility(visible = count > 1) { TextButton(onClick = { content.invoke() }) { Text(currency) } }
                }
            }

            Spacer(modifier = Modifier.height(LayoutSpacing.spacing8.dp))

            // With an empty items list the chart and its caption are skipped entirely. The card
            // then goes straight from the header through the two spacers to the divider.
            if (items.isNotEmpty()) {
                // The list is handed to BalanceChart as List<CategoryTotal>, and the annotation
                // silences the cast warning. The 180 height is given both as a modifier and as the
                // height argument. The container is transparent when highlighted and
                // surfaceContainerLow otherwise.
                @Suppress("UNCHECKED_CAST")
                BalanceChart(
                    balanceHistory = items as List<CategoryTotal>,
                    primaryCurrency = currency,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(180.dp),
                    containerColor = if (highlighted) Color.Transparent else MaterialTheme.colorScheme.surfaceContainerLow,
                    height = 180,
                )
                // align works here because this Text sits in a Column, which centers the caption
                // under the chart.
                Text(
                    text = listTitle,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .alpha(0.4f),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            Spacer(modifier = Modifier.height(LayoutSpacing.spacing8.dp))
            // A divider at 0.1 alpha of onSurface sits between the upper section and the figures
            // row, with 8 above and 16 below.
            HorizontalDivider(
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
            )
            Spacer(modifier = Modifier.height(LayoutSpacing.spacing16.dp))

            // SpaceAround spreads the three figures evenly, with 30dp dividers placed between
            // them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                GetOrCreateCardContinuation.labeledValue(
                    label = "THIS MONTH",
                    value = monthAmount,
                )
                VerticalDivider(
                    modifier = Modifier.height(30.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                )
                GetOrCreateCardContinuation.labeledValue(
                    label = "THIS YEAR",
                    value = yearAmount,
                )
                VerticalDivider(
                    modifier = Modifier.height(30.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
                )
                GetOrCreateCardContinuation.labeledValue(
                    label = "BALANCE",
                    value = CurrencyFormatter.format(currency, balance),
                )
            }

            // The bottom gap is a literal 18dp rather than a LayoutSpacing value.
            Spacer(modifier = Modifier.height(18.dp))
        }
    }
}
