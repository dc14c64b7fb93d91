/*
 * Acts as a DisposableEffect body: invoking it ignores the scope and returns a
 * SnackbarDismissEffect built from the stored snackbar host state and variant.
 */
package app.transactions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class DisposableSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        SnackbarDismissEffect(snackbarHostState, variant)
}
