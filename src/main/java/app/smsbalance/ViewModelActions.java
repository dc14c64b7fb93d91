/*
 * No-argument callback that runs one action on a SmsScanViewModel, picked by an integer tag. It
 * either schedules the scan or rewrites the onboarding step held in the model's MutableStateFlow.
 * Every step change uses a read-then-compareAndSet loop, so an update made concurrently by another
 * writer is not lost.
 */
package app.smsbalance;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelActions implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Only 0 and 1 have their own branches; every other value takes the
     * default.
     */
    public final int tag;
    public final SmsScanViewModel viewModel;

    public ViewModelActions(SmsScanViewModel smsScanViewModel, int i) {
        this.tag = i;
        this.viewModel = smsScanViewModel;
    }

    public final Object invoke() {
        // 0 starts the scan, 1 steps back, anything else moves to step 6
        switch (tag) {
            case 0:
                this.viewModel.scheduleSmsScan();
                return Unit.INSTANCE;
            case 1: {
                MutableStateFlow mutableStateFlow = this.viewModel.getUiState();
                // At step 1 or below, back does nothing.
                if (((OnboardingUiState) mutableStateFlow.getValue()).getCurrentStep() > 1) {
                    int step = ((OnboardingUiState) mutableStateFlow.getValue()).getCurrentStep();
                    // Steps 5 and 6 both go back to 4, and every other step drops by one. For
                    // example, step 3 becomes 2 and step 6 becomes 4.
                    int previousStep = step != 5 && step != 6 ? ((OnboardingUiState) mutableStateFlow.getValue()).getCurrentStep() - 1 : 4;
                    // Retries until compareAndSet wins, reapplying withStep to whatever value is
                    // current. previousStep is not recomputed if the step changed in the meantime.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, ((OnboardingUiState) value).withStep(previousStep))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow mutableStateFlow2 = this.viewModel.getUiState();
                // Same retry loop, which always sets step 6 whatever the current step is.
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, ((OnboardingUiState) value2).withStep(6))) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
