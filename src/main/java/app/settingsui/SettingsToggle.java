/*
 * Maps a boolean toggle change to a coroutine launched in the Holder view model's scope. The index
 * picks which PreferenceLoadingRoutine variant receives the new value, and invoke returns Unit
 * right after the launch, without waiting for the routine.
 */
package app.settingsui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsToggle implements Function1 {
    public final int index;
    public final Holder viewModel;

    public SettingsToggle(Holder appearanceActions, int index) {
        this.index = index;
        this.viewModel = appearanceActions;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException for null and ClassCastException for a value that is
        // not a Boolean, before any coroutine is launched.
        boolean booleanValue = (Boolean) obj;
        // The routine variant does not follow the index: 0 runs variant 0, 1 runs variant 2, 2
        // runs variant 1, and any other index runs variant 3.
        switch (this.index) {
            // Launched with the empty context and default start in the view model's scope, so the
            // routine runs there and is tied to that scope.
            case 0: { Holder appearanceActions = this.viewModel; BuildersKt.launch(ViewModelKt.getViewModelScope(appearanceActions), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceLoadingRoutine(appearanceActions, booleanValue, 0)); break; }
            case 1: { Holder appearanceActions = this.viewModel; BuildersKt.launch(ViewModelKt.getViewModelScope(appearanceActions), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceLoadingRoutine(appearanceActions, booleanValue, 2)); break; }
            case 2: { Holder appearanceActions = this.viewModel; BuildersKt.launch(ViewModelKt.getViewModelScope(appearanceActions), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceLoadingRoutine(appearanceActions, booleanValue, 1)); break; }
            default: { Holder appearanceActions = this.viewModel; BuildersKt.launch(ViewModelKt.getViewModelScope(appearanceActions), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceLoadingRoutine(appearanceActions, booleanValue, 3)); break; }
        }
        return Unit.INSTANCE;
    }
}
