/*
 * No-argument actions on a transaction view model, chosen by the int given to the constructor.
 * Variant 0 validates the editable transaction, then either writes an error message into uiState
 * or starts a job with the transaction and a state snapshot. Variant 1 sets one uiState flag, and
 * any unlisted value clears it. Variants 2 and 3 reload attachments, and variant 4 starts a
 * ViewModelTask. Every state write goes through the same retry loop on uiState.
 */
package app.transactions;

import com.mirelio.drarino.data.database.entity.TransactionEntity;
import tasks.ViewModelTask;

import java.math.BigDecimal;

public final class TransactionActions implements f9.a_2 {
    public final int classId;
    public final TransactionViewModel viewModel;

    @Override
    public final Object invoke() {
        t9.j1_2 mutableStateFlow;
        Object value;
        // The last argument of copy is a bit mask of the fields kept from the current state.
        switch (this.classId) {
            case 0: {
                TransactionViewModel transactionViewModel = this.viewModel;
                mutableStateFlow = transactionViewModel.uiState;
                // One snapshot is taken; validation reads it, and the started job receives it even
                // if uiState changes later.
                TransactionDetailUiState state = (TransactionDetailUiState) mutableStateFlow.getValue();
                TransactionEntity editableTransaction = state.editableTransaction;
                // With no editable transaction, nothing happens and the shared result is returned.
                if (editableTransaction != null) {
                    if (n9.o_2.n0(editableTransaction.getMerchantName())) {
                        // Each try rereads uiState and rebuilds the copy from that value, looping
                        // until i returns true. By the mask rule, 32639 (0x7F7F) has only bit 7
                        // clear, so only the eighth field, the message text, is replaced.
                        do {
                            value = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.i(value, TransactionDetailUiState.copy((TransactionDetailUiState) value, null, null, null, false, null, false, false, "Merchant name is required", false, false, 0, false, false, null, 32639)));
                    } else if (editableTransaction.getAmount().compareTo(BigDecimal.ZERO) <= 0) {
                        // An amount of 0.00 also fails here, because BigDecimal.compareTo ignores
                        // scale and returns 0. A negative amount returns -1 and fails as well.
                        do {
                            value = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.i(value, TransactionDetailUiState.copy((TransactionDetailUiState) value, null, null, null, false, null, false, false, "Amount must be positive", false, false, 0, false, false, null, 32639)));
                    } else {
                        // Reached only when both checks pass, and no error text is written on this
                        // path.
                        q9.d0.z(androidx.lifecycle.x0_2.g(transactionViewModel), null, null, new androidx.lifecycle.o0_2(transactionViewModel, editableTransaction, state, null, 6), 3);
                    }
                }
                return q8.z.a;
            }
            case 1:
                // Mask 30719 (0x77FF) has only bit 11 clear, so only the twelfth field, set to
                // true here, is replaced.
                mutableStateFlow = this.viewModel.uiState;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.i(value, TransactionDetailUiState.copy((TransactionDetailUiState) value, null, null, null, false, null, false, false, null, false, false, 0, true, false, null, 30719)));
                return q8.z.a;
            case 2:
                // Cases 2 and 3 both reload attachments and break to the shared return at the end.
                this.viewModel.loadAttachments();
                break;
            case 3:
                this.viewModel.loadAttachments();
                break;
            case 4:
                TransactionViewModel transactionViewModel3 = this.viewModel;
                // Starts ViewModelTask with id 16 through q9.d0.z on the same target as case 0.
                q9.d0.z(androidx.lifecycle.x0_2.g(transactionViewModel3), null, null, new ViewModelTask(transactionViewModel3, null, 16), 3);
                break;
            default:
                // Same update as case 1 but with false, so any unlisted id clears the flag that
                // case 1 sets.
                mutableStateFlow = this.viewModel.uiState;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.i(value, TransactionDetailUiState.copy((TransactionDetailUiState) value, null, null, null, false, null, false, false, null, false, false, 0, false, false, null, 30719)));
                return q8.z.a;
        }
        return q8.z.a;
    }

    public TransactionActions(TransactionViewModel transactionViewModel, int i) {
        this.classId = i;
        this.viewModel = transactionViewModel;
    }
}
