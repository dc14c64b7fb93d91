/*
 * Binds a string to a one-argument handler so that a no-argument click action can pass the string
 * along later.
 */
package app.ui.components;

import app.functions.ClickAction;
import app.functions.Invoke1;

public final class StringActionLambda implements ClickAction {

    /**
     * Every case (0, 1, 2 and the default) calls handler with value, so the number stored here
     * does not change the result.
     */
    public final int branch;
    public final String value;
    public final Invoke1 handler;

    public StringActionLambda(int branch, String value, Invoke1 handler) {
        this.branch = branch;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Whatever the handler returns is dropped, and Unit is returned instead.
        switch (this.branch) {
            case 0:
                this.handler.invoke(this.value);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.handler.invoke(this.value);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.handler.invoke(this.value);
                return kotlin.Unit.INSTANCE;
            default:
                this.handler.invoke(this.value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
