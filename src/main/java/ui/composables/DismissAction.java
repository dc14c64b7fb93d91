/*
 * Builds dismiss and confirm callbacks for several composables in one class: the id chosen at
 * construction picks a branch that runs the stored action and updates the shared MutableState.
 * Branches differ in what they write (false, null, a collapsed menu or a flag turned off) and in
 * whether the action runs before or after that write, so observers of the state see it change on
 * one side or the other of the action.
 */
package ui.composables;

import androidx.compose.runtime.MutableState;

import app.transactions.ExportDialogState;
import flags.FlagStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import menus.MenuStates;

public final class DismissAction implements Function0 {
    public final int id;
    public final Function0 action;
    public final MutableState state;

    public DismissAction(final Function0 action, final MutableState state, final int id) {
        this.id = id;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Ids outside 0 to 14 fall to the default branch, which clears a pending value rather than
        // running the action: with a value set, the first call nulls it and only a second call
        // runs the action.
        switch (this.id) {
            default: {
                // Clears a pending value first; only acts when nothing is pending
                final MutableState current = this.state;
                if (current.getValue() != null) {
                    current.setValue(null);
                }
                else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Here the action runs first and the state is set to false afterwards, the reverse
                // of cases 1 and 2.
                this.action.invoke();
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 1: {
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            }
            case 2: {
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            }
            case 3: {
                // Ignored while an export is running
                if (!(this.state.getValue() instanceof ExportDialogState.Exporting)) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4 to 10 all collapse the menu state through MenuStates before running the
                // action.
                MenuStates.setExpanded(this.state, false);
                this.action.invoke();
                break;
            }
            case 5: {
                MenuStates.setExpanded(this.state, false);
                this.action.invoke();
                break;
            }
            case 6: {
                MenuStates.setExpanded(this.state, false);
                this.action.invoke();
                break;
            }
            case 7: {
                MenuStates.setExpanded(this.state, false);
                this.action.invoke();
                break;
            }
            case 8: {
                MenuStates.setExpanded(this.state, false);
                this.action.invoke();
                break;
            }
            case 9: {
                MenuStates.setExpanded(state, false);
                this.action.invoke();
                break;
            }
            case 10: {
                MenuStates.setExpanded(this.state, false);
                this.action.invoke();
                break;
            }
            case 11: {
                final Function0 callback = this.action;
                // Cases 11 and 12 alone allow a null action, skipping it but still setting the
                // state to false.
                if (callback != null) {
                    callback.invoke();
                }
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 12: {
                final Function0 callback2 = this.action;
                if (callback2 != null) {
                    callback2.invoke();
                }
                this.state.setValue(Boolean.FALSE);
                break;
            }
            case 13: {
                // Cases 13 and 14 turn the flag off through FlagStates, then run the action.
                FlagStates.updateFlagState(this.state, false);
                this.action.invoke();
                break;
            }
            case 14: {
                FlagStates.updateFlagState(this.state, false);
                this.action.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
