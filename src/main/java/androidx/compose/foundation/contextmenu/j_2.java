/*
 * Pairs a no-argument action with a boolean. Selector 0 passes both to ContextMenuUi_androidKt.d
 * and returns its result; any other selector runs the action only when the flag is false.
 */
package androidx.compose.foundation.contextmenu;

import kotlin.Unit;

public final class j_2 implements kotlin.jvm.functions.Function0 {
    // Picks which action this lambda performs.
    public final int selector;

    public j_2(boolean flag, kotlin.jvm.functions.Function0 action, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.action = action;
    }

    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return app.bridge.ContextMenuUi_androidKt.d(this.action, this.flag);
            default:
                // With the flag true the action is skipped, but Unit.INSTANCE is still returned.
                if (!this.flag) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
