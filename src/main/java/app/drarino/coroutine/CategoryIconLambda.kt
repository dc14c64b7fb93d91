/*
 * Holds a Compose lambda whose two constructor fields change type with caseId, and every value is
 * read through an unchecked cast. In the grid case, the fields carry the selected icon id and the
 * selection callback, and the icons come in as the second argument. In the header case, the fields
 * carry the ColorScheme and the header text, so callers must pair each caseId with matching field
 * types.
 */
package app.drarino.coroutine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// caseId 0 renders the icon grid of the animated content, any other value a sticky section header.
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal class CategoryIconLambda(
    private val caseId: Int,
    private val category: Any?,
    private val colorScheme: Any?,
) {

    @Composable
    operator fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (caseId) {
            0 -> {
                // Here the field named category is the selected icon id and may be null. The field
                // named colorScheme is the callback that receives the picked icon.
                val selectedIconId = category as Int?
                val onIconSelected = colorScheme as (Any?) -> Unit

                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as AnimatedContentScope
                val icons = p2 as List<IconItem>

                IconFlowLayout(icons = icons, selectedIconId = selectedIconId, onIconSelected = onIconSelected)
            }
            else -> {
                // The roles flip here: category holds the ColorScheme and the colorScheme field
                // holds the header text. The local name shadows the field, so the text is read
                // through this.
                val colorScheme = category as ColorScheme
                val letter = this.colorScheme as String
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as LazyItemScope

                // The background fades from solid surface through 90 percent alpha to transparent,
                // so rows scrolling under the header blend out instead of ending at a hard edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    colorScheme.surface,
                                    colorScheme.surface.copy(alpha = 0.9f),
                                    Color.Transparent
                                )
                            )
                        )
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The text is upper-cased before display, so a header built from "b" shows
                    // "B".
                    Text(
                        text = letter.uppercase(),
                        color = colorScheme.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                }
            }
        }
    }
}
