package dialogs;

import androidx.compose.runtime.MutableState;

/**
 * Written from its caller (ResetStateAction): the setters of a confirm dialog's shown flag and a
 * menu's expanded flag, each held in a MutableState.
 */
public final class DialogStates {
    private DialogStates() {
    }

    public static void setConfirmShown(MutableState state, boolean shown) {
        state.setValue(Boolean.valueOf(shown));
    }

    public static void setMenuExpanded(MutableState state, boolean expanded) {
        state.setValue(Boolean.valueOf(expanded));
    }
}
