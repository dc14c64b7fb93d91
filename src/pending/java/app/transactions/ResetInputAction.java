/*
 * Zero-argument callback tied to a TransactionFilterViewModel and one MutableState. Kind 0 clears
 * a search field. Any other kind hands a new androidx.room.o1_2 built from the view model to
 * q9.d0.z with the view model's viewModelScope.
 */
package app.transactions;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.ViewModelKt;

public final class ResetInputAction implements f9.a_2 {
    public final int kind;
    public final TransactionFilterViewModel viewModel;
    public final MutableState visibleState;

    public ResetInputAction(TransactionFilterViewModel transactionFilterViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = transactionFilterViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The text field state is reset to an empty TextFieldValue first, then the view
                // model's search query is set to the empty string, so both end up empty.
                this.visibleState.setValue(new TextFieldValue("", 0L, null, 6, null));
                this.viewModel.setSearchQuery("");
                return q8.z.a;
            default:
                TransactionFilterViewModel transactionFilterViewModel = this.viewModel;
                // In this kind the state holds a Boolean, and it is set to false right after the
                // handoff to q9.d0.z. The 7 is passed to androidx.room.o1_2 as given.
                q9.d0.z(ViewModelKt.getViewModelScope(transactionFilterViewModel), null, null, new androidx.room.o1_2(transactionFilterViewModel, null, 7), 3);
                this.visibleState.setValue(Boolean.FALSE);
                return q8.z.a;
        }
    }
}
