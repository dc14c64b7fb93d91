package ui.composables

import model.RuleApplicationResult as BatchApplyResult

/**
 * Immutable snapshot; updates replace it through copy.
 */
data class RulesUiState(
    val isLoading: Boolean = false,
    val batchApplyProgress: Pair<*, *>? = null,
    val batchApplyResult: BatchApplyResult? = null
)
