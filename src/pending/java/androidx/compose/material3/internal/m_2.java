/*
 * Packs two callbacks bound to one DeterminateCircularWavyProgressNode into an Invoke1 class. Kind
 * 0 passes the node and a CacheDrawScope to DeterminateCircularWavyProgressNode.a. Any other kind
 * passes the node and an Animatable to the d method of the cacheDrawNode helper.
 */
package androidx.compose.material3.internal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.draw.CacheDrawScope;

import app.functions.Invoke1;

public final class m_2 implements Invoke1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final DeterminateCircularWavyProgressNode h;

    @Override
    public final Object invoke(Object value) {
        DeterminateCircularWavyProgressNode determinateCircularWavyProgressNode;
        switch (this.b) {
            case 0: {
                determinateCircularWavyProgressNode = this.h;
                return DeterminateCircularWavyProgressNode.a(determinateCircularWavyProgressNode, (CacheDrawScope)value);
            }
        }
        determinateCircularWavyProgressNode = this.h;
        return DeterminateCircularWavyProgressNode$cacheDrawNode$1$2.d(determinateCircularWavyProgressNode, (Animatable)value);
    }

    /**
     * The same node instance serves both kinds, and only the expected argument type changes.
     */
    public m_2(DeterminateCircularWavyProgressNode determinateCircularWavyProgressNode, int kind) {
        this.b = kind;
        this.h = determinateCircularWavyProgressNode;
    }
}
