/*
 * Shows a segmented selector: a rounded track of equal-width labels with a highlight box that
 * slides under the selected one. The caller owns the selection. index is only displayed, and a tap
 * reports its position through onIndexChange, so nothing moves until the caller passes a new
 * index. TypeButton renders each label as a clickable box without a ripple.
 */
package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.SpacingTokens

@Composable
fun GenericTypeSwitcher(
    index: Int,
    onIndexChange: (Int) -> Unit,
    items: List<String>,
    modifier: Modifier
) {
    val colorScheme = MaterialTheme.colorScheme
    BoxWithConstraints(
        modifier = modifier
            .height(48.dp)
            .clip(RoundedCornerShape(Dp(SpacingTokens.medium)))
            .background(colorScheme.surfaceVariant.copy(alpha = 0.5f))
            .padding(6.dp)
    ) {
        val activeIndex = index
        // BoxWithConstraints measures after the 6 dp padding, so maxWidth is the inner width. With
        // 300 dp and 3 items, each slot is 100 dp, and index 2 animates the indicator to an offset
        // of 200 dp over 300 ms.
        val itemWidth = maxWidth / items.size
        val indicatorOffset by animateDpAsState(
            targetValue = itemWidth * activeIndex,
            animationSpec = tween(durationMillis = 300),
            label = "indicatorOffset"
        )

        // Animated Indicator
        Box(
            modifier = Modifier
                .offset(x = indicatorOffset)
                .width(itemWidth)
                .fillMaxHeight()
                .clip(RoundedCornerShape(6.dp))
                .background(colorScheme.primaryContainer)
        )

        // Row of Clickable Text
        Row(modifier = Modifier.fillMaxSize()) {
            // The indicator box comes before this Row in the Box, so it is drawn behind the
            // labels.
            items.forEachIndexed { itemIndex, label ->
                val isActive = itemIndex == activeIndex
                // weight(1f) gives every button an equal share of the Row, which matches
                // itemWidth, so each label lines up with the indicator position for its index.
                TypeButton(
                    text = label,
                    selected = isActive,
                    onClick = { onIndexChange(itemIndex) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

@Composable
fun TypeButton(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // indication = null removes the click ripple, leaving the sliding indicator as the only visual
    // feedback. Each button remembers its own interaction source.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The text colour is the only per-button sign of selection. The selected label uses
        // inverseSurface, and the others use onSurfaceVariant.
        Text(
            text = text,
            color = if (selected) MaterialTheme.colorScheme.inverseSurface else MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
