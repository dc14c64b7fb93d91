/*
 * Wraps a Transition as a no-argument function that returns its current target state. Both
 * branches of the variant switch call getTargetState, so the variant does not change the result.
 */
package blur.effects;

import androidx.compose.animation.core.Transition;

public final class TargetStateGetter implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final Transition transition;

    public TargetStateGetter(Transition transition, int i) {
        this.variant = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.transition.getTargetState();
            default:
                return this.transition.getTargetState();
        }
    }
}
