/*
 * Click action that writes one value into a captured MutableState each time it runs, with actionId
 * picking the value. Most ids write a constant true or false, ids 19 and 22 flip the current
 * Boolean, and id 20 swaps a chart view mode, so the state's value type must match what the chosen
 * id reads.
 */
package addscreen;

import app.analytics.ChartViewMode;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.functions.ClickAction;

/** Writes a fixed, toggled or cycled value into a state, chosen by actionId. */
public final class StateSetter implements ClickAction {
    /**
     * Fixed at construction; ids 0 to 28 have their own cases, and any other value, negative
     * included, falls to the default that writes false.
     */
    public final int actionId;
    /**
     * Must hold a Boolean for ids 19 and 22 and a ChartViewMode for id 20; the constant cases
     * write a Boolean whatever the state held before.
     */
    public final MutableState state;

    public StateSetter(int actionId, MutableState state) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                this.state.setValue(true);
                break;
            case 1:
                this.state.setValue(true);
                break;
            case 2:
                this.state.setValue(true);
                break;
            case 3:
                this.state.setValue(false);
                break;
            case 4:
                this.state.setValue(true);
                break;
            case 5:
                this.state.setValue(true);
                break;
            case 6:
                this.state.setValue(false);
                break;
            case 7:
                this.state.setValue(false);
                break;
            case 8:
                this.state.setValue(false);
                break;
            case 9:
                this.state.setValue(false);
                break;
            case 10:
                this.state.setValue(true);
                break;
            case 11:
                this.state.setValue(true);
                break;
            case 12:
                this.state.setValue(false);
                break;
            case 13:
                this.state.setValue(false);
                break;
            case 14:
                this.state.setValue(true);
                break;
            case 15:
                this.state.setValue(true);
                break;
            case 16:
                this.state.setValue(false);
                break;
            case 17:
                this.state.setValue(true);
                break;
            case 18:
                this.state.setValue(true);
                break;
            case 19:
                // Unboxing the cast value throws NullPointerException if the state holds null and
                // ClassCastException if it holds a non-Boolean; true becomes false and false
                // becomes true.
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
            case 20:
                ChartViewMode current = (ChartViewMode) this.state.getValue();
                // PIE becomes LIST, and LIST, any other mode or null becomes PIE, so repeated
                // clicks alternate between the two.
                this.state.setValue(current == ChartViewMode.PIE ? ChartViewMode.LIST : ChartViewMode.PIE);
                break;
            case 21:
                this.state.setValue(false);
                break;


            case 22:
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
            case 23:
                this.state.setValue(false);
                break;
            case 24:
                this.state.setValue(false);
                break;
            case 25:
                this.state.setValue(false);
                break;
            case 26:
                this.state.setValue(false);
                break;
            case 27:
                this.state.setValue(true);
                break;
            case 28:
                this.state.setValue(true);
                break;
            default:
                this.state.setValue(false);
                break;
        }
        // Returns Unit because the action's result carries no data.
        return Unit.INSTANCE;
    }
}
