/*
 * Click action that returns the current segment of the stored Transition, read from the transition
 * at each call rather than kept.
 */
package app.ui.components;

import androidx.compose.animation.core.Transition;

import app.functions.ClickAction;

public final class TransitionSegmentGetter implements ClickAction {
    public final Transition transition;

    public TransitionSegmentGetter(Transition transition) {
        this.transition = transition;
    }

    @Override
    public Object invoke() {
        return this.transition.getSegment();
    }
}
