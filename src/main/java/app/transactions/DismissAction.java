/*
 * Zero-argument callback bound to a TransactionFilterViewModel. Kind 0 clears the category filter
 * by passing null to setCategoryFilter; any other kind toggles selection mode.
 */
package app.transactions;

public final class DismissAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TransactionFilterViewModel viewModel;

    public DismissAction(TransactionFilterViewModel transactionFilterViewModel, int kind) {
        this.kind = kind;
        this.viewModel = transactionFilterViewModel;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 takes the default branch, so e.g. kind 1 and kind 5 both toggle
        // selection mode.
        switch (this.kind) {
            case 0:
                this.viewModel.setCategoryFilter(null);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.toggleSelectionMode();
                return kotlin.Unit.INSTANCE;
        }
    }
}
