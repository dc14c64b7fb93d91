/*
 * Packs six single-argument callbacks into one Invoke1 class with a single captured object h,
 * whose type depends on kind. Kinds 0 and 1 feed an Animatable to the wavy progress node
 * callbacks. Kinds 2 and 3 feed a DisposableEffectScope to the dialog and tooltip code. Kind 4
 * feeds a TraversableNode to ChildSemanticsNode.a, and any other kind feeds a PlacementScope to
 * TextFieldImplKt.p.
 */
package androidx.compose.material3.internal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.functions.Invoke1;

public final class g_2 implements Invoke1 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    /**
     * Holds a progress node, DialogWrapper, TooltipState, SemanticsPropertyReceiver or Placeable,
     * matched to b.
     */
    public final Object h;

    @Override
    public final Object invoke(Object value) {
        switch (this.b) {
            case 0: {
                return BaseCircularWavyProgressNode$startOffsetAnimation$1.d((BaseCircularWavyProgressNode)this.h, (Animatable)value);
            }
            case 1: {
                return BaseLinearWavyProgressNode$updateOffsetAnimation$1.d((BaseLinearWavyProgressNode)this.h, (Animatable)value);
            }
            case 2: {
                return BasicEdgeToEdgeDialog_androidKt.f((DialogWrapper)this.h, (DisposableEffectScope)value);
            }
            case 3: {
                return BasicTooltipKt.d((TooltipState)this.h, (DisposableEffectScope)value);
            }
            case 4: {
                return ChildSemanticsNode.a((SemanticsPropertyReceiver)this.h, (TraversableNode)value);
            }
        }
        return TextFieldImplKt.p((Placeable)this.h, (Placeable.PlacementScope)value);
    }

    public g_2(Object target, int kind) {
        this.b = kind;
        this.h = target;
    }
}
