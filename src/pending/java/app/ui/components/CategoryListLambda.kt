/*
 * Adapts a four-argument callback into one of two list renderers, chosen by which public
 * constructor built the object. The string variant uses the second argument as an index into items
 * and renders a 100 dp tile. The category variant takes the entity itself as the second argument
 * and renders a row wired to a click handler and the shared state map.
 */
package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.Invoke1
import app.functions.Invoke2
import app.functions.Invoke4
import app.ui.lambdas.ArityLambda
import com.mirelio.drarino.data.database.entity.CategoryEntity

// kind 0: lazy list item showing a string entry; kind 1: animated category row
class CategoryListLambda private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val extra: Any?,
    private val onSelect: Any,
    private val selected: Boolean,
    private val state: Any
) : Invoke4 {

    constructor(
        items: List<*>,
        extra: Any?,
        onSelect: Invoke1,
        selected: Boolean,
        state: Invoke1
    ) : this(0, items, extra, onSelect, selected, state)

    /**
     * The category list is kept in the extra slot and handed to the click handler.
     */
    constructor(
        items: List<*>,
        categories: List<*>,
        selected: Boolean,
        onClick: Invoke2,
        state: SnapshotStateMap<*, *>
    ) : this(1, items, categories, onClick, selected, state)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                // The index must point at a String in items, or the casts below throw
                // ClassCastException.
                val index = p2 as Int
                val onSelect = onSelect as Invoke1
                val state = state as Invoke1
                val category = items[index] as String
                // The second action is built only when selected is true; otherwise the tile
                // receives null.
                AnalyticsListContent.showItemTile(
                    category,
                    extra,
                    StringActionLambda(0, category, onSelect),
                    if (selected) StringActionLambda(1, category, state) else null,
                    Modifier.size(100.dp),
                    p3 as Composer,
                    24576
                )
            }
            else -> {
                val category = p2 as CategoryEntity
                val composer = p3 as Composer
                val changed = p4 as Int
                val onClick = onSelect as Invoke2
                val state = state as SnapshotStateMap<*, *>
                val categories = extra
                // The flags are shifted and masked, then merged; for example, changed 0x10 becomes
                // 0x2, giving 0x30c02.
                CategoryItem.showCategoryItem(
                    category,
                    items,
                    CategoryClickHandler(categories, selected, onClick, category, state),
                    EmptyAction.instance,
                    ArityLambda(5, onClick, category),
                    false,
                    null,
                    composer,
                    (changed shr 3 and 0xe) or 0x30c00,
                    64
                )
            }
        }
        return Unit
    }
}
