/*
 * Draws the leading icon for a category entry as a composable content lambda that takes a Composer
 * and a changed mask. The variant fixed at construction picks one of four branches with the same
 * logic, which differ only in trace key, trace label and replace-group keys. Each branch either
 * skips when the composer allows it, or shows the category's drawable resource at 24 dp. It falls
 * back to a box vector icon when the category is null or its icon resource id is 0.
 */
package app.transactions;

import app.bridge.SizeKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.bridge.Dp;

import com.mirelio.drarino.data.database.entity.CategoryEntity;

import app.icons.Box2Icon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryIconLambda implements Function2 {
    /**
     * Set once at construction and read on every invoke; 0, 1 and 2 have their own cases, while 3
     * and every other value fall to the default branch.
     */
    public final int variant;
    /**
     * May be null; a null category takes the same fallback path as one whose icon resource id is
     * 0.
     */
    public final CategoryEntity category;

    public CategoryIconLambda(CategoryEntity categoryEntity, int variant) {
        this.variant = variant;
        this.category = categoryEntity;
    }

    /**
     * p1 must be a Composer and p2 a boxed Integer, or the casts throw before anything is drawn; a
     * null p2 throws NullPointerException on unboxing. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When the low two bits of changed equal 2, the caller reports no changed input,
                // so shouldExecute may answer false and the group is skipped; bit 0 is passed
                // through as the second argument. For example, changed 2 gives (2 & 3) != 2 as
                // false, while changed 0 or 1 gives true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Start and end are each guarded by isTraceInProgress, so no trace calls are
                    // made while tracing is off; the label only identifies this call site in
                    // traces.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-198463126, changed, -1, "com.example.drarino.presentation.ui.features.transactions.CategoryDropdown.<anonymous>.<anonymous> (TransactionDetailScreen.kt:1428)");
                    }
                    CategoryEntity categoryEntity = this.category;
                    // The null test must come first so that getIconResId is never called on null;
                    // a resource id of 0 means no icon and selects the fallback.
                    if (categoryEntity == null || categoryEntity.getIconResId() == 0) {
                        // The two branches use different replace-group keys, so switching between
                        // the fallback and the resource icon replaces the group's content instead
                        // of reusing it. Each startReplaceGroup must be closed by endReplaceGroup
                        // on the same path.
                        composer.startReplaceGroup(1755385284);
                        // Default mask 12 sets bits 2 and 3, leaving modifier and tint to Icon's
                        // defaults, which is why null and 0L fill those slots; 48 is the changed
                        // bits for the null description.
                        IconKt.Icon_ww6aTOc(Box2Icon.getBox2Icon(), null, null, 0L, composer, 48, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1755098441);
                        Painter painterResource = PainterResources_androidKt.painterResource(categoryEntity.getIconResId(), composer, 0);
                        // An unspecified tint makes Icon draw the drawable in its own colors
                        // rather than tinting it.
                        long unspecified_0d7_KjU = Color.Companion.getUnspecified_0d7_KjU();
                        // Painter has no $stable field in this Compose; 8 is the unstable bit of the
                        // first argument, as the compiler gives a class of unknown stability.
                        int stable = 8;
                        // Default mask 0 means all four arguments are passed explicitly, including
                        // the 24 dp size modifier. 0xdb0 carries the changed bits for description,
                        // modifier and tint, and is ORed with the painter's bit from stable.
                        IconKt.Icon_ww6aTOc(painterResource, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), unspecified_0d7_KjU, composer, stable | 0xdb0, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves this group's previous output in place and draws nothing new.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same steps as case 0 with its own keys; it returns from inside the executed branch
            // instead of using an else, which gives the same result.
            case 1:
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(972380495, changed2, -1, "com.example.drarino.presentation.ui.features.add.SubscriptionTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionTabContent.kt:422)");
                    }
                    CategoryEntity categoryEntity2 = this.category;
                    if (categoryEntity2 == null || categoryEntity2.getIconResId() == 0) {
                        composer2.startReplaceGroup(-1366615633);
                        IconKt.Icon_ww6aTOc(Box2Icon.getBox2Icon(), null, null, 0L, composer2, 48, 12);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1366949348);
                        Painter painterResource2 = PainterResources_androidKt.painterResource(categoryEntity2.getIconResId(), composer2, 0);
                        long unspecified_0d7_KjU2 = Color.Companion.getUnspecified_0d7_KjU();
                        int stable2 = 8;
                        IconKt.Icon_ww6aTOc(painterResource2, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), unspecified_0d7_KjU2, composer2, stable2 | 0xdb0, 0);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            // Same steps as case 0, apart from the trace key, the label and the group keys.
            case 2:
                Composer composer3 = (Composer) p1;
                int changed3 = (Integer) p2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1266514385, changed3, -1, "com.example.drarino.presentation.ui.features.add.TransactionTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransactionTabContent.kt:647)");
                    }
                    CategoryEntity categoryEntity3 = this.category;
                    if (categoryEntity3 == null || categoryEntity3.getIconResId() == 0) {
                        composer3.startReplaceGroup(558153159);
                        IconKt.Icon_ww6aTOc(Box2Icon.getBox2Icon(), null, null, 0L, composer3, 48, 12);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(557796008);
                        Painter painterResource3 = PainterResources_androidKt.painterResource(categoryEntity3.getIconResId(), composer3, 0);
                        long unspecified_0d7_KjU3 = Color.Companion.getUnspecified_0d7_KjU();
                        int stable3 = 8;
                        IconKt.Icon_ww6aTOc(painterResource3, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), unspecified_0d7_KjU3, composer3, stable3 | 0xdb0, 0);
                        composer3.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Runs for variant 3 and for any value not matched above, so an unexpected variant
            // still draws an icon.
            default:
                Composer composer4 = (Composer) p1;
                int changed4 = (Integer) p2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1691723272, changed4, -1, "com.example.drarino.presentation.ui.features.add.TransactionTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransactionTabContent.kt:529)");
                    }
                    CategoryEntity categoryEntity4 = this.category;
                    if (categoryEntity4 == null || categoryEntity4.getIconResId() == 0) {
                        composer4.startReplaceGroup(-981243554);
                        IconKt.Icon_ww6aTOc(Box2Icon.getBox2Icon(), null, null, 0L, composer4, 48, 12);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-981600705);
                        Painter painterResource4 = PainterResources_androidKt.painterResource(categoryEntity4.getIconResId(), composer4, 0);
                        long unspecified_0d7_KjU4 = Color.Companion.getUnspecified_0d7_KjU();
                        int stable4 = 8;
                        IconKt.Icon_ww6aTOc(painterResource4, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), unspecified_0d7_KjU4, composer4, stable4 | 0xdb0, 0);
                        composer4.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
