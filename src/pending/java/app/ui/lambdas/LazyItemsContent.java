/*
 * Row content for a Compose lazy list, called with the item scope, index, composer and changed
 * flags, with kind choosing the row type. Kind 0 calls CustomFieldsKt.AccountRow for each
 * CoroutineDispatchers item. It looks up the item's AccountMergeStrategy by item.id in a
 * SnapshotStateMap payload and falls back to CREATE_NEW. Any other kind calls SubcategoryRow for
 * each SubcategoryEntity and wires in a Function1 payload. Both paths keep a remembered lambda
 * that is rebuilt only when its inputs change.
 */
package app.ui.lambdas;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.mirelio.drarino.data.database.entity.SubcategoryEntity;

import java.util.List;

import app.ui.compose3.ActionLambda;
import app.drarino.coroutine.SubcategoryRowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemsContent implements Function4 {

    public final List items;

    public final Object payload;

    /**
     * 0 selects the account branch and every other value the subcategory branch, so payload must
     * be a SnapshotStateMap or a Function1 to match.
     */
    public final int kind;

    public LazyItemsContent(List items, Object payload, int kind) {
        this.kind = kind;
        this.items = items;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind){
            case 0:
                LazyItemScope $receiver = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                SnapshotStateMap expandedItems = (SnapshotStateMap) payload;
                // Fills the receiver's flag bits only if the caller left them unset: 4 when it
                // changed, 2 when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed($receiver) ? 4 : 2;
                }
                // The index uses bits 32 and 16 the same way.
                if ((intValue & 48) == 0) {
                    intValue |= composer.changed(index) ? 32 : 16;
                }
                // 147 masks bits 0, 1, 4 and 7, and the body may be skipped only when they read
                // 146: receiver and index unchanged, bit 128 set by the caller and bit 0 clear.
                // For example 2|16|128 = 146 can skip, while a changed index gives 2|32|128 = 162,
                // and 162 & 147 = 130, so it runs.
                if (composer.shouldExecute((intValue & 147) != 146, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, intValue, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    CoroutineDispatchers item = (CoroutineDispatchers) items.get(index);
                    composer.startReplaceGroup(813119390);
                    // An id with no entry shows as CREATE_NEW without writing that value into the
                    // map.
                    AccountMergeStrategy strategy = (AccountMergeStrategy) expandedItems.get(item.id);
                    if (strategy == null) {
                        strategy = AccountMergeStrategy.CREATE_NEW;
                    }
                    // The non-short-circuit | keeps both changed checks running every time, since
                    // each records its value in the composer's slots; with || a true first check
                    // would skip the second.
                    boolean changed = composer.changed(expandedItems) | composer.changedInstance(item);
                    Object it = composer.rememberedValue();
                    // The lambda is reused across recompositions unless the map or item changed or
                    // nothing was remembered yet.
                    if (changed || it == Composer.Companion.getEmpty()) {
                        it = new ItemStateLambda(0, expandedItems, item);
                        composer.updateRememberedValue(it);
                    }
                    // Passing 0 as the changed flags gives the row no skip hints from this caller.
                    CustomFieldsKt.AccountRow(item, strategy, (Function1) it, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously composed row in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default: LazyItemScope $receiver2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 invoke1 = (Function1) payload;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed($receiver2) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    SubcategoryEntity item2 = (SubcategoryEntity) items.get(index2);
                    composer2.startReplaceGroup(2140934030);
                    boolean changed2 = composer2.changed(invoke1) | composer2.changedInstance(item2);
                    Object it2 = composer2.rememberedValue();
                    if (changed2 || it2 == Composer.Companion.getEmpty()) {
                        // Variant 13 is used, capturing the callback and this row's entity.
                        it2 = new ActionLambda(13, invoke1, item2);
                        composer2.updateRememberedValue(it2);
                    }
                    SubcategoryRowKt.SubcategoryRow(item2, (Function0) it2, composer2, 0);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

        }
    }
}
