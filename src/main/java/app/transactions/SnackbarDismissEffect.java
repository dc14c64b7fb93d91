/*
 * Cleanup result for a Compose disposable effect. When disposed, it dismisses whatever snackbar
 * the given SnackbarHostState is showing at that moment.
 */
package app.transactions;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.DisposableEffectResult;

public final class SnackbarDismissEffect implements DisposableEffectResult {
    /**
     * Selects a branch in dispose, but both branches run the same steps.
     */
    public final int classId;
    public final SnackbarHostState $snackbarHostState;

    public SnackbarDismissEffect(SnackbarHostState snackbarHostState, int i) {
        this.classId = i;
        this.$snackbarHostState = snackbarHostState;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.classId) {
            case 0:
                // The current snackbar is read at dispose time rather than at construction; when
                // none is shown, nothing is dismissed.
                SnackbarData currentSnackbarData = this.$snackbarHostState.getCurrentSnackbarData();
                if (currentSnackbarData != null) {
                    currentSnackbarData.dismiss();
                    break;
                }
                break;
            default:
                SnackbarData currentSnackbarData2 = this.$snackbarHostState.getCurrentSnackbarData();
                if (currentSnackbarData2 != null) {
                    currentSnackbarData2.dismiss();
                    break;
                }
                break;
        }
    }
}
