package menus;

import androidx.compose.runtime.MutableState;

/**
 * Written from its caller (DismissAction): the setter of a dropdown menu's expanded flag held in a
 * MutableState.
 */
public final class MenuStates {
    private MenuStates() {
    }

    public static void setExpanded(MutableState state, boolean expanded) {
        state.setValue(Boolean.valueOf(expanded));
    }
}
