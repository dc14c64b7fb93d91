/*
 * Packs four callbacks bound to one IndeterminateCircularWavyProgressNode into an Invoke1 class.
 * Kind 0 passes the node and a CacheDrawScope to the node class's static a. Kinds 1, 2 and any
 * other value pass the node and an Animatable to the d method of the first, second and third
 * startIndeterminateAnimations helpers in turn.
 */
package androidx.compose.material3.internal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.draw.CacheDrawScope;

import app.functions.Invoke1;

public final class t_2 implements Invoke1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final IndeterminateCircularWavyProgressNode h;

    @Override
    public final Object invoke(Object value) {
        IndeterminateCircularWavyProgressNode indeterminateCircularWavyProgressNode;
        switch (this.b) {
            case 0: {
                indeterminateCircularWavyProgressNode = this.h;
                return IndeterminateCircularWavyProgressNode.a(indeterminateCircularWavyProgressNode, (CacheDrawScope)value);
            }
            // Kinds 1, 2 and the final branch take the same argument type, so the cast cannot tell
            // them apart. Only the kind decides which helper receives the Animatable.
            case 1: {
                indeterminateCircularWavyProgressNode = this.h;
                return IndeterminateCircularWavyProgressNode$startIndeterminateAnimations$1$1.d(indeterminateCircularWavyProgressNode, (Animatable)value);
            }
            case 2: {
                indeterminateCircularWavyProgressNode = this.h;
                return IndeterminateCircularWavyProgressNode$startIndeterminateAnimations$1$2.d(indeterminateCircularWavyProgressNode, (Animatable)value);
            }
        }
        indeterminateCircularWavyProgressNode = this.h;
        return IndeterminateCircularWavyProgressNode$startIndeterminateAnimations$1$3.d(indeterminateCircularWavyProgressNode, (Animatable)value);
    }

    /**
     * Kind 3 and any larger or negative value select the $1$3 helper.
     */
    public t_2(IndeterminateCircularWavyProgressNode indeterminateCircularWavyProgressNode, int kind) {
        this.b = kind;
        this.h = indeterminateCircularWavyProgressNode;
    }
}
