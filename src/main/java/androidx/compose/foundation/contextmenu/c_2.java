/*
 * Holds the arguments of one composable call and makes that call when invoked with a Composer and
 * an int, so the same call can be made again later with the same state, action, modifier, content
 * and masks. The selector chooses the target: 0 goes to ContextMenuArea_androidKt.d and any other
 * value goes to ContextMenuArea_androidKt.b. Both targets get the six stored values in the same
 * order, then the Composer and the unboxed int.
 */
package androidx.compose.foundation.contextmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
    // Picks which composable call this lambda forwards to.
    public final int selector;

    public c_2(ContextMenuState state, kotlin.jvm.functions.Function0 action, Modifier modifier, kotlin.jvm.functions.Function1 content, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.state = state;
        this.action = action;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final ContextMenuState state;
    public final kotlin.jvm.functions.Function0 action;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function1 content;
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 reaches d. A value of 1, -1 or any other number falls through to b, so a new
        // target needs its own case placed before default.
        switch (this.selector) {
            case 0:
                return app.bridge.ContextMenuArea_androidKt.d(
                        this.state,
                        this.action,
                        this.modifier,
                        this.content,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer. Unboxing null throws NullPointerException
                // before b is called, and the same holds for the inline unboxing in case 0.
                int changed = ((Integer) obj2).intValue();
                return app.bridge.ContextMenuArea_androidKt.b(
                        this.state,
                        this.action,
                        this.modifier,
                        this.content,
                        this.changedFlags,
                        this.defaultFlags,
                        composer,
                        changed);
        }
    }

}
