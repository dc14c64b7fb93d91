/*
 * Picks one of two button bodies by kind, and both get the same click action. Kind 0 draws a
 * surface-colored IconButton with its content dimmed to 70% opacity and preview content. Every
 * other kind hands off to SubcategoryRowKt.ActionButton.
 */
package app.ui.components

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import app.drarino.coroutine.SubcategoryRowKt
import app.functions.ClickAction
import app.functions.Invoke3

class ContentLambda(
    private val kind: Int,
    private val onClick: ClickAction,
) : Invoke3<Any?, Any?, Any?, Unit> {
    /**
     * The three parameters are ignored, so only kind and onClick shape the output.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> IconButton(
                onClick = onClick,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
                ),
                shape = MaterialTheme.shapes.largeIncreased,
                content = PreviewComposables.previewLambda
            )
            else -> SubcategoryRowKt.ActionButton(onClick)
        }
    }
}
