/*
 * Renders one row of a lazy category list. The four-argument invoke unboxes the item index and the
 * changed mask and passes them, with the scope and composer, to invokeItem. invokeItem fetches the
 * category at that index, takes its subcategories from a state-held map, trims them by the query
 * held in a second state, and passes the row and four remembered callbacks to
 * CategoryChipRow.categoryItem. Both variants run the same steps and differ only in the
 * replace-group key, the codes given to CategoryEntityAction and the mode given to
 * SubcategoryClickLambda.
 */
package app.drarino.coroutine;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.mirelio.drarino.data.database.entity.CategoryEntity;
import com.mirelio.drarino.data.database.entity.SubcategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CategoryItemLambda implements kotlin.jvm.functions.Function4 {
    /**
     * A value of 0 selects CategoryEntityAction codes 6, 7 and 8 and SubcategoryClickLambda mode
     * 2. Any other value selects 3, 4 and 5 and mode 1.
     */
    public final int variant;
    /**
     * Read with get(i), which throws IndexOutOfBoundsException if the lazy list passes an index at
     * or past its size.
     */
    public final ArrayList categories;
    public final CategoryViewModel viewModel;
    /**
     * Its value is cast to Map and looked up by the boxed category id. Reading it during
     * composition makes the row recompose when the map changes.
     */
    public final State subcategoriesByCategory;
    /**
     * Holds the query String. Each composition of a row reads it, so a new query recomposes the
     * rows that read it.
     */
    public final State searchQuery;

    public CategoryItemLambda(ArrayList arrayList, CategoryViewModel categoryViewModel, State state, State state2, int i) {
        this.variant = i;
        this.categories = arrayList;
        this.viewModel = categoryViewModel;
        this.subcategoriesByCategory = state;
        this.searchQuery = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj2 arrives boxed as the item index and obj4 as the caller's changed bit mask. Both are
        // unboxed here.
        return invokeItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
    }

    // Composes one category row; when searching, only subcategories matching the query are shown
    // unless the category name itself matches.
    private Object invokeItem(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        switch (this.variant) {
            case 0: {
                int changed;
                // Bits 1 and 2 describe the scope. If the caller left them 0, the composer
                // compares the scope with its last value and records 4 if it changed or 2 if it
                // did not.
                if ((i2 & 6) == 0) {
                    changed = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
                } else {
                    changed = i2;
                }
                // Bits 4 and 5 do the same for the index, recording 32 or 16.
                if ((i2 & 0x30) == 0) {
                    changed |= composer.changed(i) ? 32 : 16;
                }
                // The body may be skipped only when the masked value equals 146, that is, bits 1,
                // 4 and 7 set and bit 0 clear. For example, 128 from the caller plus 2 for an
                // unchanged scope plus 16 for an unchanged index gives 146. A change bit (4 or 32)
                // or a set bit 0 forces a run, and bit 0 is also passed as the second argument.
                if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, changed, -1,
                                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    CategoryEntity categoryEntity = (CategoryEntity) this.categories.get(i);
                    // A key that differs from the other branch's keeps the two branches'
                    // remembered slots apart.
                    composer.startReplaceGroup(-2051967458);
                    // A category with no entry in the map falls back to the empty list instead of null.
                    List list = (List) ((Map) this.subcategoriesByCategory.getValue()).get(categoryEntity.getId());
                    if (list == null) {
                        list = kotlin.collections.CollectionsKt.emptyList();
                    }
                    String str = (String) this.searchQuery.getValue();
                    // When the query is blank, or the category name contains it (case ignored),
                    // every subcategory is kept. Otherwise only subcategories whose names contain
                    // it are kept.
                    if (!(kotlin.text.StringsKt.isBlank(str) || kotlin.text.StringsKt.contains(categoryEntity.getName(), str, true))) {
                        // For example, with query "ve", a category named "Vehicles" keeps all its
                        // subcategories, while "Food" with "Vegetables" and "Bread" keeps only
                        // "Vegetables". An empty result is still passed on.
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : list) {
                            if (kotlin.text.StringsKt.contains(((SubcategoryEntity) obj).getName(), str, true)) {
                                arrayList.add(obj);
                            }
                        }
                        list = arrayList;
                    }
                    List list2 = list;
                    CategoryViewModel categoryViewModel = this.viewModel;
                    // The code uses | rather than || so both changedInstance calls always run.
                    // Each call reads and updates its own slot, and skipping one would shift every
                    // later slot.
                    boolean changedInstance = composer.changedInstance(categoryViewModel) | composer.changedInstance(categoryEntity);
                    // rememberedValue reads slots in call order, so the four remember blocks must
                    // keep the same order and count across compositions.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Empty marks the first composition of this slot. A new view model or entity
                    // instance also rebuilds the action, so it never keeps references to replaced
                    // objects.
                    if (changedInstance || rememberedValue == companion.getEmpty()) {
                        rememberedValue = new CategoryEntityAction(categoryViewModel, categoryEntity, 6);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) rememberedValue;
                    boolean changedInstance2 = composer.changedInstance(categoryViewModel) | composer.changedInstance(categoryEntity);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new CategoryEntityAction(categoryViewModel, categoryEntity, 7);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 clickAction2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    boolean changedInstance3 = composer.changedInstance(categoryViewModel) | composer.changedInstance(categoryEntity);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new CategoryEntityAction(categoryViewModel, categoryEntity, 8);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 clickAction3 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    // This callback depends only on the view model, so showing a different
                    // category at this row reuses the same subcategory callback.
                    boolean changedInstance4 = composer.changedInstance(categoryViewModel);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new SubcategoryClickLambda(categoryViewModel, 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // The trailing 0 passes no changed bits, so categoryItem compares its
                    // arguments itself.
                    CategoryChipRow.categoryItem(categoryEntity, list2, clickAction, clickAction2, clickAction3, (kotlin.jvm.functions.Function1) rememberedValue4, composer, 0);
                    // Closes the group opened by startReplaceGroup above, keeping the two calls
                    // paired on this path.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the row is skipped, no state is read and nothing is remembered, and the
                    // row keeps its previous output.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed;
                if ((i2 & 6) == 0) {
                    changed = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
                } else {
                    changed = i2;
                }
                if ((i2 & 0x30) == 0) {
                    changed |= composer.changed(i) ? 32 : 16;
                }
                // For example, caller bits of 0 with a changed scope give 4 | 16 = 20. That masks
                // to 16, not 146, so the row composes.
                if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, changed, -1,
                                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    CategoryEntity categoryEntity = (CategoryEntity) this.categories.get(i);
                    composer.startReplaceGroup(147164287);
                    // getId is boxed to Long for the lookup. A map keyed by another numeric type
                    // never matches, and every row then gets the empty list.
                    List list = (List) ((Map) this.subcategoriesByCategory.getValue()).get(categoryEntity.getId());
                    if (list == null) {
                        list = kotlin.collections.CollectionsKt.emptyList();
                    }
                    String str = (String) this.searchQuery.getValue();
                    // A whitespace-only query such as "  " counts as blank and keeps the full
                    // subcategory list.
                    if (!(kotlin.text.StringsKt.isBlank(str) || kotlin.text.StringsKt.contains(categoryEntity.getName(), str, true))) {
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : list) {
                            if (kotlin.text.StringsKt.contains(((SubcategoryEntity) obj).getName(), str, true)) {
                                arrayList.add(obj);
                            }
                        }
                        list = arrayList;
                    }
                    List list2 = list;
                    CategoryViewModel categoryViewModel = this.viewModel;
                    // changedInstance compares by identity, so a new but equal CategoryEntity
                    // object still rebuilds the three actions.
                    boolean changedInstance = composer.changedInstance(categoryViewModel) | composer.changedInstance(categoryEntity);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (changedInstance || rememberedValue == companion.getEmpty()) {
                        rememberedValue = new CategoryEntityAction(categoryViewModel, categoryEntity, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) rememberedValue;
                    boolean changedInstance2 = composer.changedInstance(categoryViewModel) | composer.changedInstance(categoryEntity);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new CategoryEntityAction(categoryViewModel, categoryEntity, 4);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 clickAction2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    boolean changedInstance3 = composer.changedInstance(categoryViewModel) | composer.changedInstance(categoryEntity);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new CategoryEntityAction(categoryViewModel, categoryEntity, 5);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 clickAction3 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    boolean changedInstance4 = composer.changedInstance(categoryViewModel);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new SubcategoryClickLambda(categoryViewModel, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    CategoryChipRow.categoryItem(categoryEntity, list2, clickAction, clickAction2, clickAction3, (kotlin.jvm.functions.Function1) rememberedValue4, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
