/*
 * Implements eight composable bodies behind one Function2 of a Composer and an int, with caseIndex
 * fixed at construction choosing the body and content holding the slot to draw. Every case asks
 * the composer whether to run, optionally emits a trace event, does its work, and otherwise skips
 * to the end of its group. Cases 0 and 3 emit a box node around content, cases 1 and 2 set a body
 * text style and nest a new instance of this class with index 5 or 4, and the remaining cases hand
 * content to a helper call. Each call returns Unit.
 */
package app.ui.components;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content slots of list items and related components; caseIndex selects which one.
 */
public final class ListItemComposables implements Function2 {

    /**
     * The composable supplied by the caller; every case forwards it unchanged, either directly or
     * through the nested instance.
     */
    public final Function2 content;

    /**
     * Values 0 to 6 select a matching case; any other value, negatives included, runs the default
     * body.
     */
    public final int caseIndex;

    /**
     * Built by callers with an index and content, and also by cases 1 and 2 for the indices 5 and
     * 4.
     */
    public ListItemComposables(
        int caseIndex,
        Function2 content
    ) {
        this.caseIndex = caseIndex;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object numArg) {
        // Compose calls this with its Composer and the change bit mask; any other argument type
        // throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) numArg;
        Unit unit;

        // Each case returns on its own, so no case falls through to the next.
        switch (this.caseIndex) {
            case 0:
                Composer composer3 = composer;
                // The first argument is false only when the low two bits equal 2, meaning nothing
                // changed, and bit 0 forces execution; so num 2 allows a skip, while 0 and 3 both
                // run the body.
                if (composer3.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    // Trace events are emitted only while tracing is active, so this branch has no
                    // effect in normal runs.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2055820919, num.intValue(), -1, "com.mirelio.drarino.presentation.ui.components.ListItem.<anonymous>.<anonymous>.<anonymous> (ListItem.kt:118)");
                    }
                    // box that centers the content
                    Alignment center = Alignment.Companion.getCenter();
                    // Modifier.Companion is the empty modifier, so the box adds no modifiers of
                    // its own.
                    Modifier.Companion companion = Modifier.Companion;
                    // Centers children and, with false, does not pass the parent's minimum
                    // constraints on to them; the policy may be a cached instance.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    // Long.hashCode folds the 64-bit composite key hash into the int the node
                    // stores.
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer3, companion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    // Emitting a node needs an applier; invalidApplier throws when none is
                    // present.
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    // On first composition a new node is built with the constructor; on
                    // recomposition the existing node is reused instead.
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    // Through the updater the node receives the measure policy and composition
                    // locals, then the key hash and the materialized modifier.
                    Composer updater = app.bridge.Updater.constructor_impl(composer3);
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap);
                    app.bridge.Updater.set_impl_2(updater, modifier, ComposeHelpers.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater));
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The helper's boolean result, not a fresh tracing check, decides whether
                    // traceEventEnd runs.
                    if (ComposeHelpers.invokeContentAndEndNode(composer3, 0, this.content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves what this group emitted earlier in place.
                    composer3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                Composer composer4 = composer;
                if (composer4.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1722821774, num.intValue(), -1, "com.mirelio.drarino.presentation.ui.components.ListItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ListItem.kt:129)");
                    }
                    // The nested lambda is remembered under key 1564155581, the same key case 5
                    // gives its trace event, and draws content with bodyLarge as the current text
                    // style.
                    TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer4, MaterialTheme.$stable).getBodyLarge(), (Function2) ComposableLambdaKt.rememberComposableLambda(1564155581, true, new ListItemComposables(5, this.content), composer4, 54), composer4, 48);
                    // Unlike cases 0 and 3, this case checks isTraceInProgress again to close its
                    // trace event.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                Composer composer5 = composer;
                if (composer5.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-717767981, num.intValue(), -1, "com.mirelio.drarino.presentation.ui.components.ListItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ListItem.kt:140)");
                    }
                    // Same structure as case 1 but with bodySmall and a nested index-4 instance,
                    // remembered under the key case 4 traces with.
                    TextKt.ProvideTextStyle(MaterialTheme.INSTANCE.getTypography(composer5, MaterialTheme.$stable).getBodySmall(), (Function2) ComposableLambdaKt.rememberComposableLambda(775487042, true, new ListItemComposables(4, this.content), composer5, 54), composer5, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            // Same box as case 0; only the trace key and label differ.
            case 3:
                Composer composer6 = composer;
                if (composer6.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1505521230, num.intValue(), -1, "com.mirelio.drarino.presentation.ui.components.ListItem.<anonymous>.<anonymous>.<anonymous> (ListItem.kt:152)");
                    }
                    // box that centers the content
                    Alignment center = Alignment.Companion.getCenter();
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer6, 0));
                    CompositionLocalMap localMap = composer6.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer6, companion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    if (composer6.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(constructor);
                    } else {
                        composer6.useNode();
                    }
                    Composer updater = app.bridge.Updater.constructor_impl(composer6);
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap);
                    app.bridge.Updater.set_impl_2(updater, modifier, ComposeHelpers.setCompositeKeyHash(nodeCompanion, updater, hashCode, updater));
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    if (ComposeHelpers.invokeContentAndEndNode(composer6, 0, this.content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                Composer composer7 = composer;
                if (composer7.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key equals the one case 2 remembers this lambda under.
                        ComposerKt.traceEventStart(775487042, num.intValue(), -1, "com.mirelio.drarino.presentation.ui.components.ListItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ListItem.kt:141)");
                    }
                    // Content goes through g_2.A, whose boolean result decides whether the trace
                    // event is closed.
                    if (androidx.compose.foundation.gestures.g_2.A(composer7, 0, this.content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                Composer composer8 = composer;
                if (composer8.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key equals the one case 1 remembers this lambda under.
                        ComposerKt.traceEventStart(1564155581, num.intValue(), -1, "com.mirelio.drarino.presentation.ui.components.ListItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ListItem.kt:129)");
                    }
                    if (androidx.compose.foundation.gestures.g_2.A(composer8, 0, this.content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            // Same body as cases 4 and 5 with a different trace key.
            case 6:
                Composer composer9 = composer;
                if (composer9.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1959180912, num.intValue(), -1, "com.mirelio.drarino.presentation.ui.components.PreferenceSwitch.<anonymous>.<anonymous> (PreferenceSwitch.kt:39)");
                    }
                    if (androidx.compose.foundation.gestures.g_2.A(composer9, 0, this.content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
            // Reached for caseIndex 7 and any value outside 0 to 6; otherwise identical to case 6
            // apart from its trace key.
            default:
                Composer composer10 = composer;
                if (composer10.shouldExecute((num.intValue() & 3) != 2, num.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(831398187, num.intValue(), -1, "com.mirelio.drarino.presentation.ui.components.SearchBarBox.<anonymous> (SearchBarBox.kt:35)");
                    }
                    if (androidx.compose.foundation.gestures.g_2.A(composer10, 0, this.content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
