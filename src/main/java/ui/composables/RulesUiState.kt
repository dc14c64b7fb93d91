package ui.composables

import model.RuleApplicationResult

/**
 * Immutable snapshot; updates replace it through copy.
 */
data class RulesUiState(
    val isLoading: Boolean = false,
    val batchApplyProgress: q8.j_2<*, *>? = null,
    val batchApplyResult: RuleApplicationResult? = null
)
