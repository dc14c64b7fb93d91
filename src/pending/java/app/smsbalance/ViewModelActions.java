package app.smsbalance;

import q8.z;

import t9.j1_2;

/**
 * A single action object whose tag picks which view model call invoke makes.
 */
public final class ViewModelActions implements f9.a_2 {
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
                return z.a;
            case 1: {
                j1_2 mutableStateFlow = this.viewModel.uiState;
                // At step 1 or below, nothing changes.
                if (((OnboardingUiState) mutableStateFlow.getValue()).currentStep > 1) {
                    int step = ((OnboardingUiState) mutableStateFlow.getValue()).currentStep;
                    // Steps 5 and 6 both go back to 4; any other step drops by one, so 3 becomes 2
                    // and 6 becomes 4.
                    int previousStep = step != 5 && step != 6 ? ((OnboardingUiState) mutableStateFlow.getValue()).currentStep - 1 : 4;
                    // Re-reads the value and rebuilds the copy on every pass until i returns true.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.i(value, OnboardingUiState.copyWith((OnboardingUiState) value, previousStep, false, false, null, false, null, null, null, null, false, null, null, null, 32766))) {
                            break;
                        }
                    }
                }
                return z.a;
            }
            // This includes negative tags. The step is set even if it is already 6.
            default: {
                j1_2 mutableStateFlow2 = this.viewModel.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.i(value2, OnboardingUiState.copyWith((OnboardingUiState) value2, 6, false, false, null, false, null, null, null, null, false, null, null, null, 32766))) {
                        return z.a;
                    }
                }
            }
        }
    }
}
