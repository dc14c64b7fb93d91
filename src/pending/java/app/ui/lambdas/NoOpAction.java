/*
 * Two-argument callback taking a Composer and an int, which calls one of several composables with
 * the stored payload, with kind choosing which. Kinds 0, 5, 7, 8 and the default re-enter a
 * composable with the stored flags. Kinds 1 to 4 forward payload, flags, composer and int to a
 * static method and return its result. Kind 6 draws a dropdown trailing icon whose expanded state
 * is read from a list held in a MutableState. The meaning of flags depends on kind: changed flags
 * for most kinds, a list index for kind 6.
 */
package app.ui.lambdas;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.work.WorkInfo;

import java.util.List;

import app.analytics.AnalyticsScreenKt;
import app.model.TransactionType2;
import app.navigation.NavigationRoute;
import app.routes.RouteContent;
import app.transactions.DateFieldComposable;
import app.ui.components.WorkStatusCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpAction implements Function2 {

    /**
     * Its runtime type must match kind: PdfAnalysisResult for 0, InfiniteTransition for 1,
     * PagerLazyLayoutItemProvider for 2, TextFieldSelectionManager for 3, TextLinkScope for 4,
     * NavigationRoute for 5, MutableState for 6, String for 7, WorkInfo for 8 and TransactionType2
     * otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Object payload;
    public final int flags;
    public final int kind;

    /**
     * Always makes a kind 6 action, so flags here is the list index read in invoke.
     */
    public NoOpAction(int flags, MutableState mutableState) {
        this.kind = 6;
        this.flags = flags;
        this.payload = mutableState;
    }

    /**
     * The middle argument is flags and the last is kind, e.g. new NoOpAction(route, 0, 5) runs
     * kind 5 with flags 0.
     */
    public NoOpAction(Object object, int i, int i2) {
        this.kind = i2;
        this.payload = object;
        this.flags = i;
    }
    @Override
    public final Object invoke(Object composer, Object i) {
        switch (kind){
            case 0: {
                PdfAnalysisResult result = (PdfAnalysisResult) this.payload;
                Composer composer2 = (Composer) composer;
                ((Integer) i).intValue();
                // ORing 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them,
                // e.g. stored flags 6 become 7; the int argument is only cast and the stored flags
                // go on instead.
                CustomFieldsKt.PdfAnalysisContent(result, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                InfiniteTransition infiniteTransition = (InfiniteTransition) this.payload;
                Composer composer3 = (Composer) composer;
                int iIntValue2 = ((Integer) i).intValue();
                // Returns whatever the static method returns rather than Unit; kinds 2 to 4 do the
                // same.
                return InfiniteTransition.a(infiniteTransition, this.flags, composer3, iIntValue2);
            }
            case 2: {
                PagerLazyLayoutItemProvider pager = (PagerLazyLayoutItemProvider) this.payload;
                Composer composer4 = (Composer) composer;
                int iIntValue3 = ((Integer) i).intValue();
                return PagerLazyLayoutItemProvider.a(pager, this.flags, composer4, iIntValue3);
            }
            case 3: {
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.payload;
                Composer composer5 = (Composer) composer;
                int iIntValue4 = ((Integer) i).intValue();
                return CoreTextFieldKt.j(textFieldSelectionManager, this.flags, composer5, iIntValue4);
            }
            case 4: {
                TextLinkScope textLinkScope = (TextLinkScope) this.payload;
                Composer composer6 = (Composer) composer;
                int iIntValue5 = ((Integer) i).intValue();
                return TextLinkScope.m(textLinkScope, this.flags, composer6, iIntValue5);
            }
            case 5: {
                NavigationRoute navigationRoute = (NavigationRoute) this.payload;
                Composer composer7 = (Composer) composer;
                ((Integer) i).intValue();
                RouteContent.Content(navigationRoute, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState mutableState = (MutableState) this.payload;
                Composer composer8 = (Composer) composer;
                int iIntValue6 = ((Integer) i).intValue();
                // Runs unless bits 0 and 1 read exactly 2: an int of 2 or 6 may skip, while 0, 1
                // or 3 run.
                if (composer8.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(228566341, iIntValue6, -1, "com.example.drarino.presentation.ui.features.settings.rules.CreateRuleScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreateRuleScreen.kt:475)");
                    }
                    // Reading the state during composition registers the read, so storing a new
                    // list makes this icon recompose.
                    List expandedStates = (List) mutableState.getValue();
                    // Here flags is the index; the element found there must be a Boolean or the
                    // cast below throws.
                    int index = this.flags;
                    // out-of-range indices count as collapsed
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) (index >= 0 && index < expandedStates.size() ? expandedStates.get(index) : Boolean.FALSE), null, composer8, ExposedDropdownMenuDefaults.$stable << 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the icon as it was last drawn.
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String str = (String) this.payload;
                Composer composer9 = (Composer) composer;
                ((Integer) i).intValue();
                // Same restart pattern as kind 0, re-entering the date field with the stored
                // string.
                DateFieldComposable.DateField(str, composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                WorkInfo workInfo = (WorkInfo) this.payload;
                Composer composer10 = (Composer) composer;
                ((Integer) i).intValue();
                WorkStatusCard.Content(workInfo, composer10, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default:
                // Kinds outside 0 to 8, including negative ones, land here and need a
                // TransactionType2 payload.
                TransactionType2 transactionType = (TransactionType2) this.payload;
                Composer composer11 = (Composer) composer;
                ((Integer) i).intValue();
                AnalyticsScreenKt.TypeFilterIcon(transactionType, composer11, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
