/*
 * Draws a set of selectable icons in one of two ways. Either it builds its own FlowRow with 12 dp
 * spacing in both directions, or it emits the icons straight into a FlowRow that the caller
 * already opened.
 */
package app.drarino.coroutine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.action.UiAction

// caseId 0 wraps the icons in a FlowRow list item, any other value emits the icons into an existing FlowRow.
@Suppress("FunctionName")
internal class IconFlowLambda(
    private val items: List<IconItem>,
    private val selectedId: Int?,
    private val onSelect: (Any?) -> Unit,
    private val caseId: Int,
) {

    @Composable
    operator fun invoke(
        p1: Any?,
    ) {
        when (caseId) {
            0 -> {
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as LazyItemScope
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // An icon is marked selected when its resourceId equals selectedId. Its click
                    // handler is remembered with onSelect and the icon as keys, so it is rebuilt
                    // only when one of them changes.
                    items.forEach { icon ->
                        IconItemView(
                            item = icon,
                            isSelected = icon.resourceId == selectedId!!,
                            onClick = remember(onSelect, icon) { UiAction(16, onSelect, icon) }
                        )
                    }
                }
            }
            else -> {
                @Suppress("UNUSED_VARIABLE")
                val scope = p1 as FlowRowScope
                // The per-icon logic matches the wrapped case, but here the icons take their
                // spacing and wrapping from the caller's FlowRow.
                items.forEach { icon ->
                    IconItemView(
                        item = icon,
                        isSelected = icon.resourceId == selectedId!!,
                        onClick = remember(onSelect, icon) { UiAction(16, onSelect, icon) }
                    )
                }
            }
        }
    }
}
