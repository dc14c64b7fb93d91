/*
 * Renders a TransactionType as Compose content: kind 1 draws its icon at
 * PaddingTokens.contentPadding size, kind 0 a single-line capitalized name, and any other kind a
 * capitalized name built with the default locale.
 */
package app.transactions

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ShowChart
import androidx.compose.material.icons.automirrored.filled.TrendingDown
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.rounded.SwapHoriz
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import com.mirelio.drarino.data.database.entity.TransactionType
import app.icons.CardIcon
import app.theme.PaddingTokens
import java.util.Locale

class TransactionTypeContent(val type: TransactionType, kind: Int) {

    val kind: Int

    init {
        this.kind = kind
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            1 -> Icon(
                imageVector = type.icon,
                contentDescription = null,
                modifier = Modifier.size(Dp(PaddingTokens.contentPadding))
            )

            // lowercase() without arguments uses the root locale, so EXPENSE becomes "expense"
            // then "Expense" regardless of device language. The else branch uses the default
            // locale and can differ, for example under Turkish casing rules for I.
            0 -> Text(
                type.name.lowercase()
                    .replaceFirstChar { it.uppercase() },
                maxLines = 1
            )

            else -> Text(
                type.name.lowercase(Locale.getDefault())
                    .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            )
        }

    }
    /**
     * The when has no else branch, so it compiles only while these five cases cover every
     * TransactionType. CREDIT uses the app's own card icon instead of a Material one.
     */
    private val TransactionType.icon: ImageVector
        get() = when (this) {
            TransactionType.INCOME -> Icons.AutoMirrored.Filled.TrendingUp
            TransactionType.EXPENSE -> Icons.AutoMirrored.Filled.TrendingDown
            TransactionType.CREDIT -> CardIcon.icon
            TransactionType.TRANSFER -> Icons.Rounded.SwapHoriz
            TransactionType.INVESTMENT -> Icons.AutoMirrored.Filled.ShowChart
        }

}
