/*
 * Wraps a Transition as a no-argument function that returns its current segment, read afresh from
 * the transition on each call rather than cached.
 */
package blur.effects;

import androidx.compose.animation.core.Transition;

public final class SegmentGetter implements kotlin.jvm.functions.Function0 {
    public final Transition transition;

    public SegmentGetter(Transition transition) {
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        return this.transition.getSegment();
    }
}
