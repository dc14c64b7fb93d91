package app.ui.compose2;

import androidx.compose.runtime.MutableState;

/**
 * Written from FlagSetter's calls: the setter of a screen's boolean flag held in a MutableState
 * (what the compiler makes for a delegated {@code var flag by mutableStateOf(false)}).
 */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
