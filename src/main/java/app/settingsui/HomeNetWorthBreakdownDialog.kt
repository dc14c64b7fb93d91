package app.settingsui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.components.CardContentLambda
import java.math.BigDecimal

/**
 * The home balance breakdown (written from app.balance.BreakdownDialog's call): a card holding the
 * calculation breakdown (CardContentLambda's breakdown mode), two periods with their income,
 * expenses and net balance.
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
        CardContentLambda(label0, assets0, investments0, deposits0, label1, allIncome1, spend1, labelDepositsSpent1, onDismiss, 1)(this)
    }
}
