package app.settingsui;

import androidx.lifecycle.ViewModelKt;
import app.drarino.coroutine.ActionCoroutine;
import app.prefs.BarStyle;
import app.prefs.FontChoice;
import app.prefs.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q9.d0;

/**
 * One no-argument callback per settings choice; the index, fixed at construction, decides which
 * choice it applies to viewModel.
 */
public final class SettingsAction implements Function0 {
    public final int index;
    public final AppearanceActions viewModel;

    public SettingsAction(AppearanceActions appearanceActions, int index) {
        this.index = index;
        this.viewModel = appearanceActions;
    }

    @Override
    public final Object invoke() {
        // 0 passes null, 1 passes true, and any index other than 0 to 7 passes false to update.
        switch (this.index) {
            case 0: this.viewModel.update(null); break;
            case 1: this.viewModel.update(Boolean.TRUE); break;
            // Cases 2 to 7 pair up: DYNAMIC/DEFAULT theme, FLOATING/NORMAL bar style,
            // SYSTEM/SN_PRO font, each sent with viewModel to ActionCoroutine.
            case 2: { ThemeMode themeMode = ThemeMode.DYNAMIC; AppearanceActions appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new ActionCoroutine(appearanceActions, themeMode, null, 21), 3); break; }
            case 3: { ThemeMode themeMode = ThemeMode.DEFAULT; AppearanceActions appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new ActionCoroutine(appearanceActions, themeMode, null, 21), 3); break; }
            case 4: { BarStyle barStyle = BarStyle.FLOATING; AppearanceActions appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new ActionCoroutine(appearanceActions, barStyle, null, 20), 3); break; }
            case 5: { BarStyle barStyle = BarStyle.NORMAL; AppearanceActions appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new ActionCoroutine(appearanceActions, barStyle, null, 20), 3); break; }
            case 6: { FontChoice fontChoice = FontChoice.SYSTEM; AppearanceActions appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new ActionCoroutine(appearanceActions, fontChoice, null, 18), 3); break; }
            case 7: { FontChoice fontChoice = FontChoice.SN_PRO; AppearanceActions appearanceActions = this.viewModel; d0.z(ViewModelKt.getViewModelScope(appearanceActions), null, null, new ActionCoroutine(appearanceActions, fontChoice, null, 18), 3); break; }
            default: this.viewModel.update(Boolean.FALSE); break;
        }
        return Unit.INSTANCE;
    }
}
