package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

/**
 * One account in the accounts carousel: the account's colour card (the gradient card budgets
 * use) with its icon, bank, the last four digits, its kind ([label]: wallet, credit card, savings)
 * and the formatted balance, hidden behind dots while [showBalance] is off. The card is the
 * source the [hazeState] blurs over it, and shares its bounds, keyed by bank and last four, with
 * the account screen it opens.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun accountCard(
    sharedTransitionScope: SharedTransitionScope,
    bankName: String,
    accountLast4: String,
    balance: String,
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    isWallet: Boolean,
    iconResId: Int,
    color: String,
    showBalance: Boolean,
    hazeState: HazeState,
) {
    // An unreadable stored colour falls back to the theme's primary.
    val cardColor = try {
        Color(android.graphics.Color.parseColor(color))
    } catch (e: Exception) {
        MaterialTheme.colorScheme.primary
    }
    val shared = with(sharedTransitionScope) {
        Modifier.sharedBounds(
            sharedContentState = rememberSharedContentState(key = "account_card_${bankName}_$accountLast4"),
            animatedVisibilityScope = animatedVisibilityScope,
        )
    }
    animatedGradientMeshCard(
        color = cardColor,
        modifier = modifier.then(shared).haze(hazeState).clickable(onClick = onClick),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (iconResId != 0) {
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = cardColor,
                    )
                }
                Text(
                    text = bankName,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(start = if (iconResId != 0) 8.dp else 0.dp).weight(1f),
                )
                // A wallet has no card number to show.
                if (!isWallet) {
                    Text(
                        text = "•••• $accountLast4",
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            Text(
                text = label,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(
                text = if (showBalance) balance else "••••••",
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}
