package graphics

import app.smsbalance.SmsScanViewModel
import kotlinx.coroutines.flow.update

/** Glue written from its caller (the onboarding's preferences step): moves the onboarding one step on. */
class ActionCallback(private val viewModel: SmsScanViewModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.update { it.withStep(it.currentStep + 1) }
    }
}
