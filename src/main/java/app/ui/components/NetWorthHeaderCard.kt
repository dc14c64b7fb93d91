package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.balance.NetWorthPoint
import app.graphics.AccountMenuState
import app.graphics.menuEffect
import app.util.CurrencyFormatter
import java.math.BigDecimal

/**
 * The home net-worth card (written from NetworthSummaryCards' call): the user's initials and
 * name, the net worth, assets and liabilities, the account count and the span of the balance
 * readings; the currency chip opens the currency choice when there is more than one.
 */
@Composable
fun NetWorthHeaderCard(
    modifier: Modifier,
    totalAssets: BigDecimal,
    totalLiabilities: BigDecimal,
    accountCount: Int,
    currencyCode: String,
    initials: String,
    userName: String,
    history: List<NetWorthPoint>,
    netWorthText: String,
    netWorthLabel: String,
    dateRangeLabel: String,
    availableCurrenciesCount: Int,
    onCurrencyClick: () -> Unit,
    showAnimations: Boolean,
    accountMenuState: AccountMenuState
) {
    val containerColor = MaterialTheme.colorScheme.surfaceContainerLow
    Card(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .then(if (showAnimations) Modifier.menuEffect(accountMenuState) { backgroundColor = containerColor } else Modifier),
        colors = CardDefaults.cardColors(containerColor = if (showAnimations) containerColor.copy(alpha = 0.5f) else containerColor)
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Box(Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary), contentAlignment = Alignment.Center) {
                    Text(initials, color = MaterialTheme.colorScheme.onPrimary, fontWeight = FontWeight.Bold)
                }
                Text(userName, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                AssistChip(
                    onClick = onCurrencyClick,
                    enabled = availableCurrenciesCount > 1,
                    label = { Text(currencyCode) }
                )
            }
            Text("Net worth", style = MaterialTheme.typography.labelLarge)
            Text(netWorthText, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Assets " + CurrencyFormatter.format(currencyCode, totalAssets), style = MaterialTheme.typography.bodyMedium)
                Text("Liabilities " + CurrencyFormatter.format(currencyCode, totalLiabilities), style = MaterialTheme.typography.bodyMedium)
            }
            Text(
                listOf("$accountCount accounts", dateRangeLabel).filter { it.isNotEmpty() }.joinToString(" · "),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
