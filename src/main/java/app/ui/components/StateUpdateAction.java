/*
 * Click action that performs one fixed change on a single MutableState, chosen by the kind given
 * at construction, and returns kotlin.Unit.INSTANCE. The kinds fall into five groups. Kinds 0, 6,
 * 7, 9 to 11, 17, 18, 21, 24 to 27 and any unlisted value set false. Kinds 8, 12, 13, 16, 22 and
 * 28 set true. Kinds 1, 3, 4, 5, 20 and 23 flip a Boolean. Kinds 14, 15 and 19 clear the state to
 * null, and kind 2 stores a new TextFieldValue.
 */
package app.ui.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import app.functions.ClickAction;

public final class StateUpdateAction implements ClickAction {
    public final MutableState state;
    /**
     * Read on every invoke; values below 0 or above 28 take the default branch and set false.
     */
    public final int kind;
    public StateUpdateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 closes the account card's menu (setExpanded(false) of the waiting AccountCard.kt).
                this.state.setValue((Object)false);
                break;
            case 1:
                MutableState mutableState2 = this.state;
                // The toggle kinds require the state to hold a non-null Boolean. A null throws
                // NullPointerException on unboxing, and any other type throws ClassCastException.
                // For example, false becomes true.
                mutableState2.setValue(!((Boolean)mutableState2.getValue()).booleanValue());
                break;
            case 2:
                MutableState mutableState3 = this.state;
                // Replaces the current value with a new TextFieldValue built from empty text, so
                // afterward the state holds a TextFieldValue, not a Boolean.
                TextFieldValue textFieldValue = app.bridge.TextFieldValue.init("", 0L, null, 6, null);
                mutableState3.setValue(textFieldValue);
                break;
            case 3:
                MutableState mutableState4 = this.state;
                mutableState4.setValue((Object)(!(Boolean)mutableState4.getValue()));
                break;
            case 4:
                MutableState mutableState5 = this.state;
                mutableState5.setValue((Object)(!(Boolean)mutableState5.getValue()));
                break;
            case 5:
                MutableState mutableState6 = this.state;
                mutableState6.setValue((Object)(!(Boolean)mutableState6.getValue()));
                break;
            case 6:
                this.state.setValue((Object)false);
                break;
            case 7:
                this.state.setValue((Object)false);
                break;
            case 8:
                this.state.setValue((Object)true);
                break;
            case 9:
                this.state.setValue((Object)false);
                break;
            case 10:
                this.state.setValue((Object)false);
                break;
            case 11:
                this.state.setValue((Object)false);
                break;
            case 12:
                this.state.setValue((Object)true);
                break;
            case 13:
                this.state.setValue((Object)true);
                break;
            case 14:
                // Kinds 14, 15 and 19 store null rather than false, so readers of this state must
                // accept null.
                this.state.setValue((Object)null);
                break;
            case 15:
                this.state.setValue((Object)null);
                break;
            case 16:
                this.state.setValue((Object)true);
                break;
            case 17:
                this.state.setValue((Object)false);
                break;
            case 18:
                this.state.setValue((Object)false);
                break;
            case 19:
                this.state.setValue((Object)null);
                break;
            case 20:
                MutableState mutableState7 = this.state;
                mutableState7.setValue((Object)(!(Boolean)mutableState7.getValue()));
                break;
            case 21:
                this.state.setValue((Object)false);
                break;
            case 22:
                this.state.setValue((Object)true);
                break;
            case 23:
                MutableState mutableState8 = this.state;
                mutableState8.setValue((Object)(!(Boolean)mutableState8.getValue()));
                break;
            case 24:
                this.state.setValue((Object)false);
                break;
            case 25:
                this.state.setValue((Object)false);
                break;
            case 26:
                this.state.setValue((Object)false);
                break;
            case 27:
                this.state.setValue((Object)false);
                break;
            case 28:
                this.state.setValue((Object)true);
                break;
            // Any kind without its own case, including negatives, sets false, the same as kind 0.
            default:
                this.state.setValue((Object)false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
