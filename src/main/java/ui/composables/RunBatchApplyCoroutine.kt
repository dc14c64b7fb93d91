/*
 * Runs one default-rule insertion on the view model's account service while toggling the loading
 * flag in its UI state flow. Kind 0 passes false and any other kind passes true. Loading is set
 * first and cleared in finally, even when an exception is caught and printed.
 */
package ui.composables

import kotlinx.coroutines.flow.MutableStateFlow

internal class RunBatchApplyCoroutine(
    private val kind: Int,
    private val viewModel: CreateRuleViewModel
) {

    suspend fun invokeSuspend() {
        val uiState = viewModel.uiState
        if (kind == 0) {
            setLoading(uiState, true)
            try {
                viewModel.accountService.insertDefaultRules(false)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                setLoading(uiState, false)
            }
        } else {
            setLoading(uiState, true)
            try {
                viewModel.accountService.insertDefaultRules(true)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                setLoading(uiState, false)
            }
        }
    }

    /**
     * Retries compare-and-set until no other writer changed the state in between, so a concurrent
     * update to the other fields is not overwritten.
     */
    private fun setLoading(uiState: MutableStateFlow<RulesUiState>, isLoading: Boolean) {
        var value: RulesUiState
        do {
            value = uiState.value
        } while (!uiState.compareAndSet(value, value.copy(isLoading = isLoading)))
    }
}
