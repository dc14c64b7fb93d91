/*
 * Immutable UI state holding a loading flag plus batch-apply progress and result.
 */
package ui.composables

import model.RuleApplicationResult

data class RulesUiState(
    val isLoading: Boolean = false,
    val batchApplyProgress: Pair<*, *>? = null,
    val batchApplyResult: RuleApplicationResult? = null
)
