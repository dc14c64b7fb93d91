package app.ui.compose2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Content that draws a drawable icon, [iconResId], in its own colours at 24 dp. [kind] is the
 * case number of the merged content lambda it stands for; the category chip's icon button
 * (case 2) is the one case its callers use.
 */
class IconRenderer(val iconResId: Int, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified,
        )
    }
}
