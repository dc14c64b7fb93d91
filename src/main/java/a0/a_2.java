package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Float arithmetic and the inlined steps of a compose {@code Layout} node, under one short name. */
public final class a_2 {
    private a_2() {
    }

    /** {@code (a - b) * fraction + c}; with c = b this is the linear interpolation from b to a. */
    public static float a(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }

    /** One step of a data-class hash: {@code (Float.hashCode(value) + hash) * multiplier}. */
    public static int b(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Sets the node's measure policy and resolved composition locals where they changed. */
    public static void t(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy policy, Composer target, CompositionLocalMap locals) {
        set(composer, policy, companion.getSetMeasurePolicy());
        set(target, locals, companion.getSetResolvedCompositionLocals());
    }

    /** Sets the node's composite key hash where it changed; returns the modifier setter for the next step. */
    public static Function2 i(ComposeUiNode.Companion companion, Composer composer, int keyHash, Composer target) {
        Function2 block = companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
            target.apply(keyHash, block);
        }
        return companion.getSetModifier();
    }

    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
