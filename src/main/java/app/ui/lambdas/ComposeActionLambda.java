/*
 * Wraps a DataManagementViewModel as a no-argument function. Invoking it calls resetUiState on
 * that view model and returns kotlin.Unit, whatever kind value was stored.
 */
package app.ui.lambdas;

public final class ComposeActionLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final DataManagementViewModel handler;

    public ComposeActionLambda(DataManagementViewModel dataManagementViewModel, int i7) {
        this.kind = i7;
        this.handler = dataManagementViewModel;
    }

    @Override
    public final Object invoke() {
        // Zero and every other kind reach the same resetUiState call.
        switch (this.kind) {
            case 0:
                this.handler.resetUiState();
                return kotlin.Unit.INSTANCE;
            default:
                this.handler.resetUiState();
                return kotlin.Unit.INSTANCE;
        }
    }
}
