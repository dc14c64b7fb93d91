/*
 * Runs a dismiss step as a Kotlin Function0. With haptics on, it plays haptic feedback on the view
 * and hides the sheet through the repository. Otherwise, when expanded, it sets the visible state
 * to true.
 */
package app.navigation2;

import android.view.View;

import androidx.compose.runtime.MutableState;

import app.balance.AccountRepository;

public final class HapticDismissAction implements kotlin.jvm.functions.Function0 {
    public final boolean hapticsEnabled;
    public final View view;
    public final AccountRepository sheet;
    public final boolean expanded;
    public final MutableState visibleState;

    public HapticDismissAction(boolean hapticsEnabled, View view, AccountRepository accountRepository, boolean expanded, MutableState mutableState) {
        this.hapticsEnabled = hapticsEnabled;
        this.view = view;
        this.sheet = accountRepository;
        this.expanded = expanded;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The two branches exclude each other: with haptics on, expanded is ignored, and with both
        // flags false nothing changes.
        if (this.hapticsEnabled) {
            view.performHapticFeedback(1);
            sheet.setVisible(false);
        } else if (expanded) {
            Boolean visible = Boolean.TRUE;
            visibleState.setValue(visible);
        }
        return kotlin.Unit.INSTANCE;
    }
}
