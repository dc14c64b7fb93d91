package app.drarino.coroutine

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Written from their calls in CategoryIconLambda.kt and IconFlowLambda.kt: the icon picker's
// wrapping rows of icons, laid out as IconFlowLambda lays them, each drawn by IconItemView;
// picking one hands its resource id to the callback, as UiAction's icon case does.

@Composable
fun IconFlowLayout(icons: List<IconItem>, selectedIconId: Int?, onIconSelected: (Any?) -> Unit) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        icons.forEach { icon ->
            IconItemView(item = icon, isSelected = icon.resourceId == selectedIconId, onClick = { onIconSelected(icon.resourceId) })
        }
    }
}

/** One icon choice, ringed in the primary colour while selected; the icon's name describes it. */
@Composable
fun IconItemView(item: IconItem, isSelected: Boolean, onClick: () -> Any?) {
    Box(
        modifier = Modifier
            .size(48.dp)
            .border(if (isSelected) 2.dp else 0.dp, MaterialTheme.colorScheme.primary, CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        if (item.resourceId != 0) Icon(painterResource(item.resourceId), contentDescription = item.name)
    }
}
