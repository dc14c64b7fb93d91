@file:JvmName("AccentSwatch")

package app.settingsui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * One accent colour as a round swatch: [startColor] above, [endColor] and [borderColor] side by
 * side below. A [selected] swatch is ringed and ticked; a tap calls [onClick].
 */
@Composable
@JvmName("Swatch")
fun Swatch(startColor: Color, endColor: Color, borderColor: Color, modifier: Modifier?, onClick: () -> Unit, selected: Boolean) {
    Box(
        (modifier ?: Modifier).size(48.dp).clip(CircleShape).background(startColor)
            .border(if (selected) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
            .selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
    ) {
        Row(Modifier.align(Alignment.BottomCenter).fillMaxWidth().fillMaxHeight(0.5f)) {
            Box(Modifier.weight(1f).fillMaxHeight().background(endColor))
            Box(Modifier.weight(1f).fillMaxHeight().background(borderColor))
        }
        if (selected) Icon(Icons.Filled.Check, contentDescription = null, tint = Color.White, modifier = Modifier.align(Alignment.Center))
    }
}
