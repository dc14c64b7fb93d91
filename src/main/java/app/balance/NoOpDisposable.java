/*
 * Cleanup result for a disposable effect that has nothing to release; dispose does nothing.
 */
package app.balance;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
    }
}
