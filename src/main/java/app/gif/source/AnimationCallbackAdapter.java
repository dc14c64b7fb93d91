/*
 * Adapts Android's Animatable2 animation callback to two Kotlin functions, running onStart when an
 * animation starts and onEnd when it ends.
 */
package app.gif.source;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function0;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {

    public final Function0 onEnd;
    public final Function0 onStart;

    public AnimationCallbackAdapter(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // Either function may be null, which silences that event; the Drawable itself is never
        // passed on.
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        if (onStart != null) {
            onStart.invoke();
        }
    }
}
