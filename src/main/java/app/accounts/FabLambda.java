/*
 * Draws the extended floating action button for one of two screens, chosen by kind: 0 for the
 * accounts screen, any other value for the budgets screen. Both branches follow the same steps.
 * They read two theme colors, pick a corner shape from the expanded state, optionally clip and
 * blur the button, remember a click action bound to onClickState, and pass it all to
 * ExtendedFloatingActionButton_ElI5_7k. The instance holds no mutable state of its own; all
 * changing input comes from the two MutableState fields, so reading them during composition ties
 * the button to their changes.
 */
package app.accounts;

import androidx.compose.foundation.shape.CornerBasedShape;
import app.bridge.FloatingActionButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import addscreen.StateSetter;
import kotlin.Unit;
import app.functions.ClickAction;
import app.functions.Invoke1;
import app.functions.Invoke2;
import app.graphics.AccountMenuState;
import app.graphics.ModifierExtensions;
import app.ui.components.ShadowBlurDrawer;
import app.ui.components.StateUpdateAction;
import budget.ui.BudgetDialogComposables;

/**
 * Two-argument composable body: the first argument is the Composer and the second the boxed
 * changed-flags Integer, and it always returns Unit.
 */
public final class FabLambda implements Invoke2 {
    public final int kind;
    /**
     * When true, the button gets a clip to its current shape plus the blur effect; when false, the
     * modifier stays empty.
     */
    public final boolean clipped;
    /**
     * Passed unchanged as the second argument of ModifierExtensions.applyBlur and used nowhere
     * else.
     */
    public final AccountMenuState modifier;
    /**
     * Holds a Boolean. True selects the larger shape in both branches, and in case 0 the same
     * value is also handed to the button call.
     */
    public final MutableState expandedState;
    /**
     * Handed to the remembered click action, so the click writes through this state rather than
     * calling anything directly.
     */
    public final MutableState onClickState;

    public FabLambda(boolean z, AccountMenuState accountMenuState, MutableState mutableState, MutableState state, int i) {
        this.kind = i;
        this.clipped = z;
        this.modifier = accountMenuState;
        this.expandedState = mutableState;
        this.onClickState = state;
    }

    // kind 0: floating action button of the accounts screen; otherwise the one of the budgets screen
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Receives either the clip-plus-blur chain or the bare Modifier.Companion, depending on
        // clipped.
        Modifier companionC;
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int iIntValue = ((Integer) obj2).intValue();
                // The body runs unless the changed flags mark the input as unchanged and the
                // composer allows skipping; otherwise skipToGroupEnd below keeps the previous
                // output.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1700311716, iIntValue, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ManageAccountsScreen.<anonymous> (ManageAccountsScreen.kt:191)");
                    }
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int i2 = MaterialTheme.$stable;
                    long primaryContainer_0d7_KjU = app.bridge.ColorScheme.getPrimaryContainer_0d7_KjU(materialTheme.getColorScheme(composer, i2));
                    long onPrimaryContainer_0d7_KjU = app.bridge.ColorScheme.getOnPrimaryContainer_0d7_KjU(materialTheme.getColorScheme(composer, i2));
                    MutableState mutableState = this.expandedState;
                    // Captured once here so the value given to the button matches the value that
                    // chose the shape in this same pass.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    CornerBasedShape shapes;
                    // Expanded picks the extra-large-increased shape and collapsed picks the large
                    // one. Each branch opens and closes its own replace group, so the slot table
                    // stays balanced whichever branch runs.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1912002967);
                        shapes = app.bridge.Shapes.getExtraLargeIncreased(materialTheme.getShapes(composer, i2));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1912004425);
                        shapes = materialTheme.getShapes(composer, i2).getLarge();
                        composer.endReplaceGroup();
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    boolean z = this.clipped;
                    // The shape is looked up again inside this group so the clip matches the
                    // button's own shape. A true state gives both the extra-large-increased shape,
                    // a false state both the large one.
                    if (z) {
                        composer.startReplaceGroup(1912014000);
                        CornerBasedShape shapes2;
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            composer.startReplaceGroup(1912010775);
                            shapes2 = app.bridge.Shapes.getExtraLargeIncreased(materialTheme.getShapes(composer, i2));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1912012233);
                            shapes2 = materialTheme.getShapes(composer, i2).getLarge();
                            composer.endReplaceGroup();
                        }
                        Modifier modifierClip = ClipKt.clip(companion, shapes2);
                        // The drawer is rebuilt when the container color differs from the last
                        // composition or when nothing is remembered yet; otherwise the stored
                        // instance is reused.
                        boolean zChanged = composer.changed(primaryContainer_0d7_KjU);
                        Object next = composer.rememberedValue();
                        Object obj3 = Composer.Companion.getEmpty();
                        // Composer.Companion.getEmpty() is the marker for an unfilled slot, so
                        // this test is true on the first composition at this position.
                        if (zChanged || next == obj3) {
                            next = new ShadowBlurDrawer(primaryContainer_0d7_KjU, 13);
                            composer.updateRememberedValue(next);
                        }
                        // The clip is applied first, so the blur drawer works on the already
                        // clipped modifier.
                        companionC = ModifierExtensions.applyBlur(modifierClip, this.modifier, (Invoke1) next);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1912033420);
                        companionC = companion;
                        composer.endReplaceGroup();
                    }
                    ComposableLambda composableLambda = AccountsComposables.fabText;
                    ComposableLambda composableLambda2 = AccountsComposables.fabIcon;
                    // Remembered with no key, so the click action is created once per composition
                    // position and then reused. Remembered reads must come in the same order on
                    // every pass, which is why this one always follows the optional blur group.
                    Object next2 = composer.rememberedValue();
                    Object obj4 = Composer.Companion.getEmpty();
                    if (next2 == obj4) {
                        next2 = new StateUpdateAction(22, this.onClickState);
                        composer.updateRememberedValue(next2);
                    }
                    // The final modifier is Companion.then(companionC), which yields the
                    // clip-and-blur chain when clipped and an empty modifier otherwise. The
                    // expanded flag, the chosen shape and both container colors go in as separate
                    // arguments.
                    FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k(composableLambda, composableLambda2, (ClickAction) next2, companion.then(companionC), zBooleanValue, shapes, primaryContainer_0d7_KjU, onPrimaryContainer_0d7_KjU, null, null, composer, 438, 768);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the earlier emitted button in place without reading either
                    // state.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Budgets branch: the same flow as case 0, but with different text and icon
                // lambdas, a different drawer argument and a different click action class.
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2144577781, iIntValue2, -1, "com.mirelio.drarino.presentation.ui.features.budgets.BudgetsScreen.<anonymous> (BudgetsScreen.kt:256)");
                    }
                    MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                    int i5 = MaterialTheme.$stable;
                    long primaryContainer_0d7_KjU2 = app.bridge.ColorScheme.getPrimaryContainer_0d7_KjU(materialTheme2.getColorScheme(composer, i5));
                    long onPrimaryContainer_0d7_KjU2 = app.bridge.ColorScheme.getOnPrimaryContainer_0d7_KjU(materialTheme2.getColorScheme(composer, i5));
                    MutableState mutableState3 = this.expandedState;
                    CornerBasedShape shapes3;
                    // The state chooses the shape here too, but unlike case 0 it is not passed on
                    // as the button's flag.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        composer.startReplaceGroup(645070110);
                        shapes3 = app.bridge.Shapes.getExtraLargeIncreased(materialTheme2.getShapes(composer, i5));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(645071568);
                        shapes3 = materialTheme2.getShapes(composer, i5).getLarge();
                        composer.endReplaceGroup();
                    }
                    Modifier.Companion companion2 = Modifier.Companion;
                    boolean z2 = this.clipped;
                    if (z2) {
                        composer.startReplaceGroup(645080215);
                        CornerBasedShape shapes4;
                        if (((Boolean) mutableState3.getValue()).booleanValue()) {
                            composer.startReplaceGroup(645076990);
                            shapes4 = app.bridge.Shapes.getExtraLargeIncreased(materialTheme2.getShapes(composer, i5));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(645078448);
                            shapes4 = materialTheme2.getShapes(composer, i5).getLarge();
                            composer.endReplaceGroup();
                        }
                        Modifier modifierClip2 = ClipKt.clip(companion2, shapes4);
                        boolean zChanged2 = composer.changed(primaryContainer_0d7_KjU2);
                        Object next3 = composer.rememberedValue();
                        Object obj5 = Composer.Companion.getEmpty();
                        if (zChanged2 || next3 == obj5) {
                            // Same key rule as case 0: the drawer is rebuilt only when the
                            // container color changes or the slot is empty.
                            next3 = new ShadowBlurDrawer(primaryContainer_0d7_KjU2, 16);
                            composer.updateRememberedValue(next3);
                        }
                        companionC = ModifierExtensions.applyBlur(modifierClip2, this.modifier, (Invoke1) next3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(645099635);
                        companionC = companion2;
                        composer.endReplaceGroup();
                    }
                    ComposableLambda composableLambda3 = BudgetDialogComposables.legendLambda;
                    ComposableLambda composableLambda4 = BudgetDialogComposables.helpLambda;
                    Object next4 = composer.rememberedValue();
                    Object obj6 = Composer.Companion.getEmpty();
                    if (next4 == obj6) {
                        // Created once per composition position and bound to onClickState, as in
                        // case 0.
                        next4 = new StateSetter(28, this.onClickState);
                        composer.updateRememberedValue(next4);
                    }
                    // The fifth argument is fixed at false here, where case 0 passes the expanded
                    // state.
                    FloatingActionButtonKt.ExtendedFloatingActionButton_ElI5_7k(composableLambda3, composableLambda4, (ClickAction) next4, companion2.then(companionC), false, shapes3, primaryContainer_0d7_KjU2, onPrimaryContainer_0d7_KjU2, null, null, composer, 438, 784);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
