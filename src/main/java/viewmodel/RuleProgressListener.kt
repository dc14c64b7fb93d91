package viewmodel

import kotlinx.coroutines.flow.update
import ui.composables.CreateRuleViewModel

/**
 * Passes the batch run's progress (done, total) to the rules screen's state; [kind] 0 when the
 * rule is applied, 1 when it is previewed. Both show the same progress.
 */
class RuleProgressListener(
    val viewModel: CreateRuleViewModel,
    val kind: Int
) : (Int, Int) -> Unit {
    override fun invoke(done: Int, total: Int) {
        viewModel.uiState.update { it.copy(batchApplyProgress = Pair(done, total)) }
    }
}
