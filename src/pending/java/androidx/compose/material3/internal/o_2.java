/*
 * Packs two drawing callbacks bound to one DeterminateLinearWavyProgressNode into an Invoke1
 * class. Kind 0 passes the node and a ContentDrawScope to the class's static b. Any other kind
 * passes the node and a CacheDrawScope to its static a.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import app.functions.Invoke1;

public final class o_2 implements Invoke1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final DeterminateLinearWavyProgressNode h;

    @Override
    public final Object invoke(Object value) {
        DeterminateLinearWavyProgressNode determinateLinearWavyProgressNode;
        switch (this.b) {
            case 0: {
                determinateLinearWavyProgressNode = this.h;
                // Passing a CacheDrawScope with kind 0, or a ContentDrawScope with any other kind,
                // throws ClassCastException before the node is reached.
                return DeterminateLinearWavyProgressNode.b(determinateLinearWavyProgressNode, (ContentDrawScope)value);
            }
        }
        determinateLinearWavyProgressNode = this.h;
        return DeterminateLinearWavyProgressNode.a(determinateLinearWavyProgressNode, (CacheDrawScope)value);
    }

    public o_2(DeterminateLinearWavyProgressNode determinateLinearWavyProgressNode, int kind) {
        this.b = kind;
        this.h = determinateLinearWavyProgressNode;
    }
}
