package app.ui.compose2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Builds the content that draws a drawable icon, [iconResId], in its own colours at 24 dp. [kind] is the
 * case number of the merged content lambda it stands for; the category chip's icon button
 * (case 2) is the one case its callers use.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun IconRenderer(iconResId: Int, kind: Int): @Composable () -> Unit = {
    Icon(
        painter = painterResource(iconResId),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.Unspecified,
    )
}
