/*
 * Renders a full-width tappable card that toggles a shared expanded flag and shows how many
 * accounts and cards are hidden, next to an expand or collapse chevron. The caller owns the
 * MutableState, so the caller decides what the flag reveals; this composable only reads and flips
 * it. Both lists are read only for their sizes, which is why their element type stays a star
 * projection.
 */
package app.accounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.icons.EyeSlashIcon.eyeSlashIcon
import app.theme.LayoutSpacing
import app.theme.CardTokens

@Composable
fun HiddenAccountsItem(
    expanded: MutableState<Boolean>,
    hiddenAccounts: List<*>,
    hiddenCards: List<*>
) {
    // Gap above the card, taken from the shared spacing scale and wrapped in Dp.
    Spacer(modifier = Modifier.height(Dp(LayoutSpacing.spacing16)))
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { expanded.value = !expanded.value },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        )
    ) {
        // SpaceBetween pushes the icon and label group to the start and the chevron to the far
        // end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dp(CardTokens.smallPadding)),

            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dp(LayoutSpacing.spacing8)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decorative icon, so a null content description keeps it out of accessibility
                // output while the text beside it carries the meaning.
                Icon(
                   imageVector = eyeSlashIcon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // The count sums both lists, so 2 hidden cards and 3 hidden accounts give "Hidden
                // Accounts (5)", and two empty lists show "(0)".
                Text(
                    text =  "Hidden Accounts ${"(${hiddenCards.size + hiddenAccounts.size})"}",
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The chevron and its description follow the current flag, so it points up with
            // "Collapse" while expanded.
            Icon(
                imageVector = if (expanded.value) Icons.Rounded.ExpandLess else Icons.Rounded.ExpandMore,
                contentDescription = if (expanded.value) "Collapse" else "Expand",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
