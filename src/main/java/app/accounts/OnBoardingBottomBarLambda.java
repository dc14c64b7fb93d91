/*
 * Builds the bottom bar of the onboarding flow, and the constructor used decides which kind runs.
 * Kind 0 holds a String label and only forwards its fields to RulesDialogLambdas.actionButton.
 * Kind 1 emits a Row node by hand: an optional back TextButton or a fixed spacer on the left, then
 * the main Button on the right. The label field is typed Object because it carries a String for
 * kind 0 and the main button's ClickAction for kind 1.
 */
package app.accounts;

import androidx.compose.foundation.layout.Arrangement;
import app.bridge.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.bridge.RoundedCornerShapeKt;
import app.bridge.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.bridge.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.bridge.Dp;

import kotlin.Unit;
import app.functions.ClickAction;
import app.functions.Invoke2;
import app.theme.LayoutSpacing;
import app.theme.SpacingTokens;
import app.smsbalance.OnboardingSingletons;
import app.smsbalance.OnboardingButtonLabelKt;
import app.ui.compose.ComposeHelpers;

public final class OnBoardingBottomBarLambda implements Invoke2 {
    /**
     * Set only by the constructors: 0 for the action-button form and 1 for the bottom-bar form.
     */
    public final int kind;
    /**
     * In kind 0 this carries the changed flags passed on to actionButton. In kind 1 it is the step
     * index that decides whether the back button appears and that the main button's label
     * receives.
     */
    public final int index;
    /**
     * In kind 0 the action button's click; in kind 1 the back button's click.
     */
    public final ClickAction onClick;
    public final Object label;
    public final boolean enabled;
    public final boolean primary;
    public final boolean secondary;

    public OnBoardingBottomBarLambda(String str, ClickAction clickAction, boolean z, boolean z2, boolean z3, int i) {
        this.kind = 0;
        this.label = str;
        this.onClick = clickAction;
        this.enabled = z;
        this.primary = z2;
        this.secondary = z3;
        this.index = i;
    }

    public OnBoardingBottomBarLambda(int i, ClickAction clickAction, ClickAction clickAction2, boolean z, boolean z2, boolean z3) {
        this.kind = 1;
        this.index = i;
        this.onClick = clickAction;
        this.label = clickAction2;
        this.enabled = z;
        this.primary = z2;
        this.secondary = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.label;
        int i2 = this.index;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(i2 | 1) derives the flags for this re-invocation from the
                // stored value with its lowest bit set, and the rest of the fields pass through
                // unchanged.
                RulesDialogLambdas.actionButton((String) obj3, this.onClick, this.enabled, this.primary, this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            default:
                ClickAction clickAction2 = (ClickAction) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // As with other composable bodies, this runs unless the flags say unchanged and
                // skipping is allowed.
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(655676119, iIntValue, -1, "com.mirelio.drarino.presentation.ui.features.onboarding.OnBoardingBottomBar.<anonymous> (OnBoardingScreen.kt:781)");
                    }
                    // Row with an optional back button on the left and the main action button on the right
                    Modifier.Companion companion = Modifier.Companion;
                    // Content padding comes first and navigation-bar insets are added outside it,
                    // so the buttons clear the system bar.
                    Modifier modifierNavigationBarsPadding = WindowInsetsPadding_androidKt.navigationBarsPadding(PaddingKt.padding_3ABfNKs(companion, LayoutSpacing.contentPadding));
                    Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    Alignment.Companion companion2 = Alignment.Companion;
                    // SpaceBetween with vertical centering pushes the left item to the start edge
                    // and the main button to the end edge.
                    MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, companion2.getCenterVertically(), composer2, 54);
                    int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer2, modifierNavigationBarsPadding);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = companion3.getConstructor();
                    // Nodes can only be emitted into a composition that has an applier; without
                    // one invalidApplier stops here.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first insertion a new layout node is created; on recomposition the
                    // existing node is reused and then updated below.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer composer3 = Updater.constructor_impl(composer2);
                    // The measure policy, composition locals, composite key hash and modifier are
                    // all written before the children, so the Row is fully set up when its buttons
                    // compose.
                    ComposeHelpers.setMeasurePolicy(companion3, composer3, measurePolicyRowMeasurePolicy, composer3, currentCompositionLocalMap);
                    Updater.set_impl_2(composer3, modifierMaterializeModifier, ComposeHelpers.updateCompositeKeyHash(companion3, composer3, currentCompositeKeyHashCode, composer3));
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The back button shows for step indices above 1 other than 4. Indices 0, 1
                    // and 4 get the spacer; for example 2, 3 and 5 get the back button.
                    if (i2 > 1 && i2 != 4) {
                        composer2.startReplaceGroup(-127727339);
                        ComposableLambda composableLambda = OnboardingSingletons.backButtonLabel;
                        ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, composableLambda, composer2, 805306368, 510);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-127425430);
                        // An 80 dp spacer stands in for the back button so that, under
                        // SpaceBetween, the main button stays at the right edge.
                        SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(80)), composer2, 6);
                        composer2.endReplaceGroup();
                    }
                    Modifier modifierHeight_3ABfNKs = SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(56));
                    RoundedCornerShape roundedCornerShapeRoundedCornerShape_0680j_4 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(SpacingTokens.medium);
                    // The label lambda is remembered and receives the step index and both style
                    // flags, so the text can change with the step while the Button call stays the
                    // same.
                    ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1640175829, true, (kotlin.jvm.functions.Function3<RowScope, Composer, Integer, Unit>) (scope, composer4, changed) -> {
                        OnboardingButtonLabelKt.OnboardingButtonLabel(scope, i2, this.primary, this.secondary, composer4, changed & 14);
                        return unit;
                    }, composer2, 54);
                    // The main button is 56 dp high with medium-rounded corners; it runs the
                    // ClickAction carried in the label field and is enabled by the enabled flag.
                    ButtonKt.Button(clickAction2, modifierHeight_3ABfNKs, this.enabled, roundedCornerShapeRoundedCornerShape_0680j_4, null, null, null, null, null, composableLambdaRememberComposableLambda, composer2, 805306416, 496);
                    // Closes the node opened by startReusableNode; every executed path through
                    // this branch must reach it or the node tree stays unbalanced.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
