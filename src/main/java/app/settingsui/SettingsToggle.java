package app.settingsui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q9.d0;

public final class SettingsToggle implements Function1 {
    public final int index;
    public final Holder viewModel;

    public SettingsToggle(Holder appearanceActions, int index) {
        this.index = index;
        this.viewModel = appearanceActions;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; null or any other type throws before any
        // routine starts.
        boolean booleanValue = (Boolean) obj;
        // Index and routine selector do not match one to one: 0 uses 0, 1 uses 2, 2 uses 1, and
        // every other index uses 3.
        switch (this.index) {
            case 0: { Holder appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new PreferenceLoadingRoutine(appearanceActions, booleanValue, 0), 3); break; }
            case 1: { Holder appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new PreferenceLoadingRoutine(appearanceActions, booleanValue, 2), 3); break; }
            case 2: { Holder appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new PreferenceLoadingRoutine(appearanceActions, booleanValue, 1), 3); break; }
            default: { Holder appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new PreferenceLoadingRoutine(appearanceActions, booleanValue, 3), 3); break; }
        }
        return Unit.INSTANCE;
    }
}
