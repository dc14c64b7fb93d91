package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.balance.NetWorthPoint
import app.functions.ClickAction
import app.graphics.AccountMenuState
import app.graphics.menuEffect
import java.math.BigDecimal

/**
 * The home net-worth card (written from NetworthSummaryCards' call): a card, frosted over the
 * banner when animations are on, holding the balance card content (BalanceCardContent2) with the
 * balance readings as its chart.
 */
@Composable
fun NetWorthHeaderCard(
    modifier: Modifier,
    balance: BigDecimal,
    liabilities: BigDecimal,
    accountCount: Int,
    currencyCode: String,
    initials: String,
    userName: String,
    history: List<NetWorthPoint>,
    monthText: String,
    yearText: String,
    dateRangeLabel: String,
    availableCurrenciesCount: Int,
    onCurrencyClick: () -> Unit,
    showAnimations: Boolean,
    accountMenuState: AccountMenuState
) {
    val containerColor = MaterialTheme.colorScheme.surfaceContainerLow
    val chart = remember(history, currencyCode) { history.map { CategoryTotal(currencyCode, it.amount, it.dateTime) } }
    val content = remember(chart, showAnimations, currencyCode, dateRangeLabel, initials, userName, balance, availableCurrenciesCount, monthText, yearText, onCurrencyClick) {
        BalanceCardContent2(
            chart, showAnimations, currencyCode, dateRangeLabel, initials, userName, balance, availableCurrenciesCount,
            ClickAction { onCurrencyClick() }, monthText, yearText
        )
    }
    Card(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .then(if (showAnimations) Modifier.menuEffect(accountMenuState) { backgroundColor = containerColor } else Modifier),
        colors = CardDefaults.cardColors(containerColor = if (showAnimations) containerColor.copy(alpha = 0.5f) else containerColor)
    ) {
        androidx.compose.foundation.layout.Box(Modifier.padding(16.dp)) { content(null, null, null) }
    }
}
