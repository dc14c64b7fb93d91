/*
 * Composable content for three call sites that animate between entries of a list, chosen by
 * branch. Each arm runs only when its change flags ask for it. It reads the current index from a
 * MutableIntState and takes that entry from items. It then hands the entry to AnimatedContent,
 * together with a remembered transition object and a fixed content lambda. The arms differ only in
 * group key, the remembered object and the content lambda: SharedComposables.lambdaD,
 * CategoryListComposables.categoryContent7 or CategoryEmptyComposables.categoryContent1.
 */
package app.ui.components;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

import app.drarino.coroutine.CategoryEmptyComposables;
import app.drarino.coroutine.CategoryListComposables;
import app.functions.Invoke1;
import app.functions.Invoke2;
import app.lambdas.SwitchLambda;
import app.navigation2.ConfigBlock;

public final class AnimatedContentLambda implements Invoke2 {

    /**
     * 0 and 1 pick the first two arms; any other value takes the third.
     */
    public final int branch;
    public final List items;
    /**
     * Holds the position in items to show. It must stay between 0 and items.size() - 1, or
     * items.get throws.
     */
    public final MutableIntState selectedIndex;

    public AnimatedContentLambda(List items, MutableIntState selectedIndex, int branch) {
        this.branch = branch;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The body is skipped when the low two bits of changed equal 2, and earlier output
                // is then kept via skipToGroupEnd. For example, changed 2 skips, while 0, 1 or 3
                // runs the body.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-181280917, changed, -1, "com.mirelio.drarino.presentation.ui.components.CategorySelectionSheet.<anonymous>.<anonymous>.<anonymous> (CategorySelectionSheet.kt:93)");
                    }
                    // Reading the state during composition means a later change to selectedIndex
                    // recomposes this lambda, so the new entry is animated in.
                    int index = this.selectedIndex.getIntValue();
                    Object item = this.items.get(index);
                    // The object is remembered with no key, so it is built once for this slot and
                    // reused on every later recomposition.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion_2.getEmpty()) {
                        rememberedValue = new ConfigBlock(29);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered object takes the transitionSpec position. Modifier, content
                    // alignment and content key are passed as null. All three arms use the same
                    // label string.
                    AnimatedContentKt.AnimatedContent(item, null, (Invoke1) rememberedValue, null, "SearchBarLabelAnimation", null, SharedComposables.lambdaD, composer, 1597824, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-556433588, changed2, -1, "com.mirelio.drarino.presentation.ui.features.categories.CategoriesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CategoriesScreen.kt:267)");
                    }
                    int index2 = this.selectedIndex.getIntValue();
                    Object item2 = this.items.get(index2);
                    // Same steps as the first arm, but with a SwitchLambda built from 16 as the
                    // remembered object and categoryContent7 as content.
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == Composer.Companion_2.getEmpty()) {
                        rememberedValue2 = new SwitchLambda(16);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    AnimatedContentKt.AnimatedContent(item2, null, (Invoke1) rememberedValue2, null, "SearchBarLabelAnimation", null, CategoryListComposables.categoryContent7, composer2, 1597824, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2122811424, changed3, -1, "com.mirelio.drarino.presentation.ui.features.categories.IconSelector.<anonymous>.<anonymous> (IconSelector.kt:106)");
                    }
                    int index3 = this.selectedIndex.getIntValue();
                    Object item3 = this.items.get(index3);
                    // Same steps again, with a SwitchLambda built from 21 and categoryContent1 as
                    // content.
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == Composer.Companion_2.getEmpty()) {
                        rememberedValue3 = new SwitchLambda(21);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    AnimatedContentKt.AnimatedContent(item3, null, (Invoke1) rememberedValue3, null, "SearchBarLabelAnimation", null, CategoryEmptyComposables.categoryContent1, composer3, 1597824, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
        }
    }
}
