@file:JvmName("AmountComposables")

package app.analytics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.util.CurrencyFormatter
import java.math.BigDecimal

// The analytics summary card, written from its callers (AmountFieldComposable, the overview item):
// the period's total, its transaction count and average, and the top category's share.

@Composable
fun AmountField(
    modifier: Modifier,
    totalSpending: BigDecimal,
    transactionCount: Int,
    averageAmount: BigDecimal,
    topCategory: String?,
    topCategoryPercentage: Float,
    currency: String,
    isUnifiedMode: Boolean
) {
    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Total", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(
                CurrencyFormatter.format(currency, totalSpending),
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("$transactionCount transactions", style = MaterialTheme.typography.bodyMedium)
                Text("Avg ${CurrencyFormatter.format(currency, averageAmount)}", style = MaterialTheme.typography.bodyMedium)
            }
            if (topCategory != null) {
                Text(
                    "Top: $topCategory (${topCategoryPercentage.toInt()}%)",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
