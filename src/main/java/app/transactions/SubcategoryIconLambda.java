/*
 * Draws the leading icon for a subcategory entry as a composable content lambda over a Composer
 * and a changed mask. The variant set at construction selects one of four branches with identical
 * logic, which differ only in trace key, trace label and replace-group keys. A branch either skips
 * when the composer permits, or shows the subcategory's drawable resource at 24 dp without tint.
 * It falls back to the default subdirectory-arrow vector icon when the subcategory is null or has
 * icon resource id 0.
 */
package app.transactions;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SubdirectoryArrowRightKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.bridge.Dp;

import com.mirelio.drarino.data.database.entity.SubcategoryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcategoryIconLambda implements Function2 {
    /**
     * Fixed at construction; values 0, 1 and 2 have their own cases, and all others, including 3,
     * reach the default branch.
     */
    public final int variant;
    /**
     * Nullable; null takes the same fallback path as an icon resource id of 0.
     */
    public final SubcategoryEntity subcategory;

    public SubcategoryIconLambda(SubcategoryEntity subcategoryEntity, int variant) {
        this.variant = variant;
        this.subcategory = subcategoryEntity;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer mask, otherwise the
     * casts throw; every path ends by returning Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The first argument is false only when (changed & 3) is 2, meaning no input
                // changed. For example, changed 6 gives 6 & 3 = 2, so the composer may skip, while
                // changed 5 gives 1 and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1267015493, changed, -1, "com.example.drarino.presentation.ui.features.transactions.CategoryDropdown.<anonymous>.<anonymous> (TransactionDetailScreen.kt:1468)");
                    }
                    SubcategoryEntity subcategoryEntity = this.subcategory;
                    // Evaluated left to right, so getIconResId is read only on a non-null
                    // subcategory; id 0 stands for no icon.
                    if (subcategoryEntity == null || subcategoryEntity.getIconResId() == 0) {
                        // The fallback and resource branches open groups under different keys, so
                        // moving from one to the other swaps the group's contents; each group is
                        // closed before leaving its branch.
                        composer.startReplaceGroup(1486404310);
                        // Icons.Default supplies the arrow vector. Default mask 12 leaves modifier
                        // and tint to Icon's defaults, so the null and 0L placeholders are not
                        // used.
                        IconKt.Icon_ww6aTOc(SubdirectoryArrowRightKt.getSubdirectoryArrowRight(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1486087831);
                        Painter painterResource = PainterResources_androidKt.painterResource(subcategoryEntity.getIconResId(), composer, 0);
                        // An unspecified tint keeps the drawable's own colors.
                        long unspecified_0d7_KjU = Color.Companion.getUnspecified_0d7_KjU();
                        // Painter has no $stable field in this Compose; 8 is the unstable bit of the
                        // first argument, as the compiler gives a class of unknown stability.
                        int stable = 8;
                        // Unlike the fallback, every argument is explicit here (default mask 0),
                        // with the size fixed at 24 dp. The changed value combines the painter's
                        // bit from stable with 0xdb0 for the remaining three arguments.
                        IconKt.Icon_ww6aTOc(painterResource, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), unspecified_0d7_KjU, composer, stable | 0xdb0, 0);
                        composer.endReplaceGroup();
                    }
                    // Pairs with the guarded traceEventStart above; the two calls check the
                    // tracing state independently.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps what this group drew last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same steps as case 0 with other keys; the early return inside the executed branch
            // gives the same result as an else.
            case 1:
                Composer composer2 = (Composer) p1;
                int changed2 = (Integer) p2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(615510954, changed2, -1, "com.example.drarino.presentation.ui.features.add.SubscriptionTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionTabContent.kt:464)");
                    }
                    SubcategoryEntity subcategoryEntity2 = this.subcategory;
                    if (subcategoryEntity2 == null || subcategoryEntity2.getIconResId() == 0) {
                        composer2.startReplaceGroup(1471961289);
                        IconKt.Icon_ww6aTOc(SubdirectoryArrowRightKt.getSubdirectoryArrowRight(Icons.INSTANCE.getDefault()), null, null, 0L, composer2, 48, 12);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1471596233);
                        Painter painterResource2 = PainterResources_androidKt.painterResource(subcategoryEntity2.getIconResId(), composer2, 0);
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
            // Same steps as case 0, keyed differently.
            case 2:
                Composer composer3 = (Composer) p1;
                int changed3 = (Integer) p2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1377056756, changed3, -1, "com.example.drarino.presentation.ui.features.add.TransactionTabContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TransactionTabContent.kt:689)");
                    }
                    SubcategoryEntity subcategoryEntity3 = this.subcategory;
                    if (subcategoryEntity3 == null || subcategoryEntity3.getIconResId() == 0) {
                        composer3.startReplaceGroup(-1629246709);
                        IconKt.Icon_ww6aTOc(SubdirectoryArrowRightKt.getSubdirectoryArrowRight(Icons.INSTANCE.getDefault()), null, null, 0L, composer3, 48, 12);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1629634612);
                        Painter painterResource3 = PainterResources_androidKt.painterResource(subcategoryEntity3.getIconResId(), composer3, 0);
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
            // Handles variant 3 and any other value not matched above.
            default:
                Composer composer4 = (Composer) p1;
                int changed4 = (Integer) p2;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1835033790, changed4, -1, "com.example.drarino.presentation.ui.features.add.TransactionTabContent.<anonymous>.<anonymous>.<anonymous> (TransactionTabContent.kt:752)");
                    }
                    SubcategoryEntity subcategoryEntity4 = this.subcategory;
                    if (subcategoryEntity4 == null || subcategoryEntity4.getIconResId() == 0) {
                        composer4.startReplaceGroup(1148376361);
                        IconKt.Icon_ww6aTOc(SubdirectoryArrowRightKt.getSubdirectoryArrowRight(Icons.INSTANCE.getDefault()), null, null, 0L, composer4, 48, 12);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1148036074);
                        Painter painterResource4 = PainterResources_androidKt.painterResource(subcategoryEntity4.getIconResId(), composer4, 0);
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
