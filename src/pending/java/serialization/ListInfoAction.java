/*
 * Function0 whose id selects the c() result of the first item, the item count, or the items
 * without blank edge entries.
 */
package serialization;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import l9.q_2;

import java.util.ArrayList;

public final class ListInfoAction implements Function0 {

    public final int id;

    public final ArrayList items;

    public ListInfoAction(ArrayList items, int id) {
        this.id = id;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ((q_2) this.items.get(0)).c();
            case 1:
                return this.items.size();
            default:
                // Leaves out a blank first entry (if more than one) and a blank last entry
                ArrayList arrayList = this.items;
                // For ["", "a", ""] the start is 1 and the end is lastIndex 2, giving ["a"]; a
                // lone [""] keeps start 0 and ends at 0, giving an empty view.
                return arrayList.isEmpty() ? EmptyList.INSTANCE : arrayList.subList((((CharSequence) CollectionsKt.first(arrayList)).length() == 0 && arrayList.size() > 1) ? 1 : 0, ((CharSequence) CollectionsKt.last(arrayList)).length() == 0 ? CollectionsKt.getLastIndex(arrayList) : CollectionsKt.getLastIndex(arrayList) + 1);
        }
    }
}
