/*
 * Packs two drawing callbacks bound to one IndeterminateLinearWavyProgressNode into an Invoke1
 * class. Kind 0 hands the node and a ContentDrawScope to the class's static a. Any other kind
 * hands the node and a CacheDrawScope to its static b.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import app.functions.Invoke1;

public final class u implements Invoke1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final IndeterminateLinearWavyProgressNode h;

    @Override
    public final Object invoke(Object value) {
        IndeterminateLinearWavyProgressNode indeterminateLinearWavyProgressNode;
        switch (this.b) {
            case 0: {
                indeterminateLinearWavyProgressNode = this.h;
                // The letters are reversed from the determinate linear class: here a takes the
                // ContentDrawScope and b takes the CacheDrawScope.
                return IndeterminateLinearWavyProgressNode.a(indeterminateLinearWavyProgressNode, (ContentDrawScope)value);
            }
        }
        indeterminateLinearWavyProgressNode = this.h;
        return IndeterminateLinearWavyProgressNode.b(indeterminateLinearWavyProgressNode, (CacheDrawScope)value);
    }

    public u(IndeterminateLinearWavyProgressNode indeterminateLinearWavyProgressNode, int kind) {
        this.b = kind;
        this.h = indeterminateLinearWavyProgressNode;
    }
}
