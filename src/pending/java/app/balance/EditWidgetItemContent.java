/*
 * Renders one row of a reorderable widget list in Compose: invoke unpacks its four untyped
 * arguments and forwards them to invokeContent, which skips work when its inputs are unchanged.
 * When it runs, it animates an elevation from the drag flag and emits a full-width column node
 * with a shadow and a surface-coloured background. It then places a HomeWidgetCard inside that
 * node, passing the captured model and a remembered callback rebuilt only when the model or
 * handler changes.
 */
package app.balance;

import app.lambdas.ItemStateLambda;
import outline.ComposeNodeOutlines;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/* Content of one reorderable widget row: elevates while dragged and shows the widget card. */
public final class EditWidgetItemContent implements Function4 {
    /**
     * Captured at construction; used both as card data and as a remember key.
     */
    public final HomeWidgetUiModel $model;
    public final f9.e_2 $onToggle;

    public EditWidgetItemContent(HomeWidgetUiModel homeWidgetUiModel, f9.e_2 onToggle) {
        this.$model = homeWidgetUiModel;
        this.$onToggle = onToggle;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument carries the caller's change flags as a Number and is narrowed to
        // int.
        invokeContent((ie.x_2) obj, (Boolean) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invokeContent(ie.x_2 scope, boolean isDragging, Composer composer, int changed) {
        int dirty;
        // Bits 6 describe scope: 4 marks it changed and 2 marks it the same, computed here only
        // when the caller left them unset.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 48 do the same for isDragging, with 32 for changed and 16 for the same.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isDragging) ? 32 : 16;
        }
        // Skips to the group end only when the masked flags equal 146, meaning both arguments are
        // reported unchanged and bit 1 is clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-109638481, dirty, -1, "com.example.drarino.presentation.ui.features.home.EditWidgetsSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditWidgetsSheet.kt:111)");
            }
            // Targets 8 dp while dragging and 0 dp otherwise, so picking up a row grows its shadow
            // smoothly and dropping it shrinks it back.
            State<Dp> stateAnimateDpAsState = AnimateAsStateKt.animateDpAsState_AjpBEmI(Dp.constructor_impl(isDragging ? (float) 8 : 0), null, null, null, composer, 0, 14);
            long surfaceColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurface_0d7_KjU();
            Modifier.Companion companion = Modifier.Companion_2;
            // Modifier order is full width, then a shadow sized by the current animated elevation,
            // then the surface-coloured fill.
            Modifier modifierBackground = BackgroundKt.background_bw27NRU$default(ShadowKt.shadow_s4CzXII$default(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), stateAnimateDpAsState.getValue().unbox_impl(), null, false, 0L, 0L, 30, null), surfaceColor, null, 2, null);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion_2.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierBackground);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion_2;
            Function0 constructor = companion2.getConstructor();
            // A node can only be emitted with an applier present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates a new node on first insertion; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            ComposeNodeOutlines.setMeasurePolicyAndLocals(companion2, nodeComposer, policy, nodeComposer, currentCompositionLocalMap);
            Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeOutlines.applyCompositeKeyHash(companion2, nodeComposer, hashCode, nodeComposer));
            // Derived from scope, so this modifier is rebuilt on every execution rather than
            // remembered.
            Modifier composed = ComposedModifierKt.composed$default(companion, null, new ie.w(scope, ie.q_2.h, ie.r_2.h), 1, null);
            boolean zChanged = composer.changed(this.$onToggle) | composer.changed(this.$model);
            HomeWidgetUiModel homeWidgetUiModel = this.$model;
            f9.e_2 onToggle = this.$onToggle;
            Object objRememberedValue = composer.rememberedValue();
            // The stored callback is replaced only when onToggle or the model changed, or nothing
            // was stored yet, giving the card a stable instance otherwise.
            if (zChanged || objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new ItemStateLambda(15, onToggle, homeWidgetUiModel);
                composer.updateRememberedValue(objRememberedValue);
            }
            HomeWidgetCard.render(composed, this.$model, (f9.c_2) objRememberedValue, composer, 0);
            // Closes the node opened by startReusableNode; the two must stay paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
