/*
 * Click callback for one category row: invoke either reports the category through onSelect or
 * marks it checked in a shared state map, depending on whether the list has items and whether rows
 * are selectable.
 */
package app.ui.components;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.mirelio.drarino.data.database.entity.CategoryEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryClickHandler implements Function0 {
    public final List items;
    public final boolean isSelectable;
    public final Function2 onSelect;
    public final CategoryEntity category;
    public final SnapshotStateMap checkedStates;

    public CategoryClickHandler(List items, boolean isSelectable, Function2 onSelect, CategoryEntity category, SnapshotStateMap checkedStates) {
        this.items = items;
        this.isSelectable = isSelectable;
        this.onSelect = onSelect;
        this.category = category;
        this.checkedStates = checkedStates;
    }

    @Override
    public final Object invoke() {
        // onSelect runs with a null second argument in every case except a non-empty,
        // non-selectable list.
        if (!this.items.isEmpty()) {
            if (this.isSelectable) {
                this.onSelect.invoke(this.category, null);
            } else {
                // Writes true under the category id, so a repeated click leaves it true and never
                // toggles it off.
                this.checkedStates.put(this.category.getId(), Boolean.TRUE);
            }
        } else {
            this.onSelect.invoke(this.category, null);
        }
        return Unit.INSTANCE;
    }
}
