/*
 * Renders a transaction's raw text in small monospaced type with a 16sp line height and spacing8
 * padding. caseIndex picks the source: 0 shows the description, and any other value shows the SMS
 * body. A null source still renders, as an empty Text.
 */
package app.transactions

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.theme.LayoutSpacing
import com.mirelio.drarino.data.database.entity.TransactionEntity

class ReceiptTextContent(val transaction: TransactionEntity, val caseIndex: Int) {
    @Composable
    operator fun invoke() {
                 // Both branches repeat the same modifier and style, so a change to the look must
                 // be made in each branch.
                 when (caseIndex) {
                     0 -> {
                         val transaction = transaction
                         Text(
                        text = transaction.description.orEmpty(),
                        modifier = Modifier.padding(Dp(LayoutSpacing.spacing8)),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontFamily = FontFamily.Monospace,
                            lineHeight = 16.sp
                        )
                    )
                     }
                     else -> {
                         val transaction = transaction
                         Text(
                        text = transaction.smsBody.orEmpty(),
                        modifier = Modifier.padding(Dp(LayoutSpacing.spacing8)),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontFamily = FontFamily.Monospace,
                            lineHeight = 16.sp
                        )
                    )
                     }
                 }
    }
}
