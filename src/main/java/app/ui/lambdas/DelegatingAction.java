/*
 * Wraps a no-argument action so it can be passed around as a Function0 tagged with an int index.
 * Invoking it runs the wrapped action once and returns Unit. The index picks a switch branch, but
 * every branch makes the same single call, including the default for indexes outside 0–22, so the
 * index never changes what happens.
 */
package app.ui.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    /**
     * Used only to choose a switch branch. Any int is accepted, since values beyond the listed
     * cases fall into the default branch.
     */
    public final int index;
    /**
     * Invoked once per invoke call and its return value is discarded. A null here surfaces as a
     * NullPointerException only when invoke runs, not at construction.
     */
    public final Function0 action;

    public DelegatingAction(int i, Function0 action) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Example: index 5 and index 99 both end in one action.invoke() call, the first through
        // case 5 and the second through default.
        switch (index) {
            case 0: {
                action.invoke();
                break;
            }
            case 1: {
                action.invoke();
                break;
            }
            case 2: {
                action.invoke();
                break;
            }
            case 3: {
                action.invoke();
                break;
            }
            case 4: {
                action.invoke();
                break;
            }
            case 5: {
                action.invoke();
                break;
            }
            case 6: {
                action.invoke();
                break;
            }
            case 7: {
                action.invoke();
                break;
            }
            case 8: {
                action.invoke();
                break;
            }
            case 9: {
                action.invoke();
                break;
            }
            case 10: {
                action.invoke();
                break;
            }
            case 11: {
                action.invoke();
                break;
            }
            case 12: {
                action.invoke();
                break;
            }
            case 13: {
                action.invoke();
                break;
            }
            case 14: {
                action.invoke();
                break;
            }
            case 15: {
                action.invoke();
                break;
            }
            case 16: {
                action.invoke();
                break;
            }
            case 17: {
                action.invoke();
                break;
            }
            case 18: {
                action.invoke();
                break;
            }
            case 19: {
                action.invoke();
                break;
            }
            case 20: {
                action.invoke();
                break;
            }
            case 21: {
                action.invoke();
                break;
            }
            case 22: {
                action.invoke();
                break;
            }
            default: {
                action.invoke();
                break;
            }
        }
        // Unit is returned whatever the action returned, so callers never see the action's own
        // result.
        return Unit.INSTANCE;
    }
}
