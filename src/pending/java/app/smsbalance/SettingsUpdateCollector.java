/*
 * Suspend block run for each UserPreferences emission. It copies the skipped-SMS-permission flag,
 * user name, profile image, background colour and banner image into the view model's onboarding
 * state. create makes a fresh instance holding the emitted preferences, invoke builds one and runs
 * it at once, and invokeSuspend retries the state write until the flow's i call accepts it.
 */
package app.smsbalance;

import android.net.Uri;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.prefs.UserPreferences;
import q8.z;
import t9.j1_2;
import ui.profile.SmsSyncState;

public final class SettingsUpdateCollector extends w8.i_2 implements f9.e_2 {
    /**
     * Set only by create and read by invokeSuspend as UserPreferences. A direct invokeSuspend call
     * without create leaves it null.
     */
    public Object update;
    public final SmsScanViewModel viewModel;

    public SettingsUpdateCollector(SmsScanViewModel smsScanViewModel, u8.c_2 continuation) {
        super(2, continuation);
        this.viewModel = smsScanViewModel;
    }

    public final u8.c_2 create(Object obj, u8.c_2 continuation) {
        SettingsUpdateCollector settingsUpdateCollector = new SettingsUpdateCollector(this.viewModel, continuation);
        settingsUpdateCollector.update = obj;
        return settingsUpdateCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsUpdateCollector) create((UserPreferences) obj, (u8.c_2) obj2)).invokeSuspend(z.a);
    }

    public final Object invokeSuspend(Object obj) {
        Uri uri;
        Uri uri2;
        UserPreferences userPreferences = (UserPreferences) this.update;
        v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
        n9.a_2.N(obj);
        // Each pass re-reads the current state and rebuilds both copies from it. Parsing and
        // colour conversion are repeated on every retry.
        while (true) {
            j1_2 mutableStateFlow = this.viewModel.uiState;
            Object expectedValue = mutableStateFlow.getValue();
            OnboardingUiState onboardingUiState = (OnboardingUiState) expectedValue;
            boolean skippedSmsPermission = userPreferences.hasSkippedSmsPermission;
            SmsSyncState smsSyncState = onboardingUiState.syncState;
            String userName = userPreferences.userName;
            String profileImage = userPreferences.profileImageUri;
            // A null string leaves the image null rather than calling Uri.parse. The banner below
            // follows the same rule.
            if (profileImage != null) {
                uri = Uri.parse(profileImage);
            } else {
                uri = null;
            }
            int colorValue = userPreferences.profileBackgroundColor;
            // Zero stands for no colour and becomes transparent. Any other int, such as
            // 0xFF2196F3, is converted to a Compose Color, which Java sees as a long.
            long backgroundColor = colorValue != 0 ? ColorKt.Color(colorValue) : Color.Companion.getTransparent_0d7_KjU();
            String bannerImage = userPreferences.bannerImageUri;
            if (bannerImage != null) {
                uri2 = Uri.parse(bannerImage);
            } else {
                uri2 = null;
            }
            // The trailing ints go unchanged to the two copyWith calls. The loop returns only once
            // i accepts the new state against the value just read; otherwise it starts again with
            // a fresh read.
            if (mutableStateFlow.i(expectedValue, OnboardingUiState.copyWith(onboardingUiState, 0, false, skippedSmsPermission, SmsSyncState.copyWith(smsSyncState, userName, uri, backgroundColor, uri2, 16), false, null, null, null, null, false, null, null, null, 32747))) {
                return z.a;
            }
        }
    }
}
