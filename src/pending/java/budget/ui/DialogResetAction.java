/*
 * Runs one of two actions chosen by variant. Most variants hide the dialog state and reset the
 * BudgetStore. Variant 2 instead passes an AnalyticsViewModel, built around a nested variant-0
 * action, to q9.d0.z in the store's viewModelScope.
 */
package budget.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.lambdas.SwitchLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides a dialog and resets the budget store, or launches the reset job that does so.
 */
public final class DialogResetAction implements Function0 {
    public final int variant;
    public final BudgetStore store;
    public final MutableState visibleState;

    /**
     * Parameters come in the order store, state, variant, which differs from the field order.
     */
    public DialogResetAction(BudgetStore store, MutableState mutableState, int i) {
        this.variant = i;
        this.store = store;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Hides first, so the state is already false when reset runs.
                this.visibleState.setValue(false);
                this.store.reset();
                break;
            case 1:
                this.visibleState.setValue(false);
                this.store.reset();
                break;
            case 2:
                BudgetStore store = this.store;
                // The nested DialogResetAction uses variant 0, so when it runs it does the same
                // hide-and-reset as the direct branches.
                q9.d0.z(ViewModelKt.getViewModelScope(store), null, null, new AnalyticsViewModel(store, new DialogResetAction(store, this.visibleState, 0), new SwitchLambda(8), null), 3);
                break;
            default:
                this.visibleState.setValue(false);
                this.store.reset();
                break;
        }
        return Unit.INSTANCE;
    }
}
