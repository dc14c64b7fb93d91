/*
 * Replays drawDashedLine with the arguments of one earlier call; DashedLine registers it as the
 * restart action of its group. invoke ignores the integer it is passed and sets bit 0 of the
 * stored flags. That bit makes drawDashedLine's skip test fail, so the body runs again.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.functions.Invoke2;

public final class DashedLineComposable implements Invoke2 {

    public final Modifier modifier;
    public final long color;
    public final float dashLength;
    public final float gapLength;
    public final int changedBits;

    public DashedLineComposable(Modifier modifier, long color, float dashLength, float gapLength, int changedBits) {
        this.modifier = modifier;
        this.color = color;
        this.dashLength = dashLength;
        this.gapLength = gapLength;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        DashedLine.drawDashedLine(modifier, color, dashLength, gapLength, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
