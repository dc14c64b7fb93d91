/*
 * Replays one of three row composables chosen by variant. Variant 0 calls
 * CategoryRowKt.CategoryRow, 1 calls CategoryChipRow.ChipRow, and any other value calls
 * SubcategoryRowKt.SubcategoryRow, each with the saved callback, the Composer and the captured
 * flags plus bit 0.
 */
package budget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.drarino.coroutine.CategoryChipRow;
import app.drarino.coroutine.SubcategoryRowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry point for the category row composables.
 */
public final class ScreenSectionContent implements Function2 {
    public final int variant;
    public final Function0 callback;
    public final int changedFlags;

    /**
     * The first int is the flags and the second is the variant, so (6, 1, action) replays ChipRow
     * with flags 7 before updateChangedFlags.
     */
    public ScreenSectionContent(int i, int i2, Function0 clickAction) {
        this.variant = i2;
        this.callback = clickAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0:
                CategoryRowKt.CategoryRow(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                CategoryChipRow.ChipRow(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                // Covers variant 2 and every other value, negatives included.
                SubcategoryRowKt.SubcategoryRow(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
