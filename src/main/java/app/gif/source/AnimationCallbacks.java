/*
 * Holds a start function and an end function in final fields, with no logic of its own.
 */
package app.gif.source;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbacks {

    public final Function0 onStart;
    public final Function0 onEnd;

    public AnimationCallbacks(Function0 onStart, Function0 onEnd) {

        this.onStart = onStart;
        this.onEnd = onEnd;
    }

}
