package flags;

import androidx.compose.runtime.MutableState;

/**
 * Written from its callers (DismissAction, ResetStateAction): the setter of a screen's boolean
 * flag held in a MutableState.
 */
public final class FlagStates {
    private FlagStates() {
    }

    public static void updateFlagState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
