package app.settingsui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.balance.BreakdownRow
import java.math.BigDecimal

/**
 * The home balance breakdown (written from app.balance.BreakdownDialog's call): two periods, each
 * under its label with its three amounts, income shown as added and the rest as taken.
 */
@Composable
fun HomeNetWorthBreakdownDialog(
    label0: String,
    assets0: BigDecimal,
    investments0: BigDecimal,
    deposits0: BigDecimal,
    label1: String,
    allIncome1: BigDecimal,
    spend1: BigDecimal,
    labelDepositsSpent1: BigDecimal,
    onDismiss: () -> Unit,
) {
    Card(shape = RoundedCornerShape(24.dp)) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(label0, style = MaterialTheme.typography.titleMedium)
            BreakdownRow("Income", assets0, isIncome = true)
            BreakdownRow("Expenses", investments0, isIncome = false)
            BreakdownRow("Balance", deposits0, isIncome = deposits0.signum() >= 0, isBold = true)
            HorizontalDivider()
            Text(label1, style = MaterialTheme.typography.titleMedium)
            BreakdownRow("Available credit", allIncome1, isIncome = true)
            BreakdownRow("Owed on cards", spend1, isIncome = false)
            BreakdownRow("Saved", labelDepositsSpent1, isIncome = labelDepositsSpent1.signum() >= 0, isBold = true)
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("Close") }
        }
    }
}
