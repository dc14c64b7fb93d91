/*
 * Click action that passes its stored text to a one-argument callback.
 */
package app.ui.components;

import app.functions.ClickAction;
import app.functions.Invoke1;

public final class StringCallbackAction implements ClickAction {
    public final String text;
    public final Invoke1 onInvoke;
    public final int kind;

    public StringCallbackAction(int kind, String text, Invoke1 onInvoke) {
        this.kind = kind;
        this.text = text;
        this.onInvoke = onInvoke;
    }

    @Override
    public Object invoke() {
        // Every kind, listed or not, makes the same call, so onInvoke receives the text once per
        // click and the result is always kotlin.Unit.INSTANCE.
        switch (this.kind) {
            default:
                onInvoke.invoke(text);
                break;
            case 0:
                onInvoke.invoke(text);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
