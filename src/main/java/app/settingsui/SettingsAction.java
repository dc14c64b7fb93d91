/*
 * Turns a fixed index into a no-argument settings action on the Holder view model. Each invoke
 * runs exactly one setter or update call, then returns Unit.
 */
package app.settingsui;

import app.prefs.BarStyle;
import app.prefs.FontChoice;
import app.prefs.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsAction implements Function0 {
    public final int index;
    public final Holder viewModel;

    public SettingsAction(Holder appearanceActions, int index) {
        this.index = index;
        this.viewModel = appearanceActions;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 call update with null and TRUE; index 8 and any other value outside 0 to
        // 7 reach the default branch and call update with FALSE.
        switch (this.index) {
            case 0: this.viewModel.update(null); break;
            case 1: this.viewModel.update(Boolean.TRUE); break;
            // Cases 2 to 7 pair up: DYNAMIC/DEFAULT theme, FLOATING/NORMAL bar style,
            // SYSTEM/SN_PRO font, each set on viewModel.
            case 2: this.viewModel.setThemeStyle(ThemeMode.DYNAMIC); break;
            case 3: this.viewModel.setThemeStyle(ThemeMode.DEFAULT); break;
            case 4: this.viewModel.setNavigationBarStyle(BarStyle.FLOATING); break;
            case 5: this.viewModel.setNavigationBarStyle(BarStyle.NORMAL); break;
            case 6: this.viewModel.setAppFont(FontChoice.SYSTEM); break;
            case 7: this.viewModel.setAppFont(FontChoice.SN_PRO); break;
            default: this.viewModel.update(Boolean.FALSE); break;
        }
        return Unit.INSTANCE;
    }
}
