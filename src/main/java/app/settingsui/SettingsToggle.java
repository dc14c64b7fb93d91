package app.settingsui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // setter runs.
        boolean booleanValue = (Boolean) obj;
        // 0: dynamic colour, 1: hide navigation labels, 2: AMOLED black, any other: hide pill
        // indicator.
        switch (this.index) {
            case 0: this.viewModel.setDynamicColorEnabled(booleanValue); break;
            case 1: this.viewModel.setHideNavigationLabels(booleanValue); break;
            case 2: this.viewModel.setAmoledMode(booleanValue); break;
            default: this.viewModel.setHidePillIndicator(booleanValue); break;
        }
        return Unit.INSTANCE;
    }
}
