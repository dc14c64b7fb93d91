/*
 * Stores a float, a content lambda and a changed-flags mask, and when invoked with a Composer
 * replays BlurEffects.customBlurEffect with them. The Integer argument is unboxed but not used.
 */
package blur.effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {

    public final int flags;

    public final kotlin.jvm.functions.Function2 content;
    public final float dampingRatio;

    public ContentLambda(float f, kotlin.jvm.functions.Function2 content, int i) {
        this.dampingRatio = f;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The stored mask gets its lowest bit set before updateChangedFlags, and that result is
        // what the replayed call receives.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BlurEffects.customBlurEffect(this.dampingRatio, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
