/*
 * Suspend block that reads a value from a Compose State and, when it is non-null, passes null to j
 * on a pending field of TransactionsViewModel. It then starts a SnackbarEffect job in the given
 * scope. Variant 0 treats the value as one TransactionEntity and uses pendingTransaction. Any
 * other variant treats it as a List and uses pendingTransactions. invoke builds a fresh instance
 * through create and runs its invokeSuspend at once.
 */
package app.transactions;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;

import com.mirelio.drarino.data.database.entity.TransactionEntity;
import effects.SnackbarEffect;

import java.util.List;

public final class TransactionDetailEffect extends w8.i_2 implements f9.e_2 {
    /**
     * create maps 0 to 0 and every other value to 1, so a copy runs the same branch.
     */
    public final int classId;
    /**
     * Read when the block runs, not when it is built, so the current value at that moment is used.
     */
    public final State $value$delegate;
    public final TransactionsViewModel $viewModel;
    public final q9.b0 $scope;
    public final SnackbarHostState $snackbarHostState;

    public TransactionDetailEffect(State state, TransactionsViewModel viewModel, q9.b0 coroutineScope, SnackbarHostState snackbarHostState, u8.c_2 continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.$value$delegate = state;
        this.$viewModel = viewModel;
        this.$scope = coroutineScope;
        this.$snackbarHostState = snackbarHostState;
    }

    /**
     * The list goes to SnackbarEffect before the view model, with id 12. The single-transaction
     * path below uses the opposite argument order and id 11.
     */
    private Object invokeSuspendForList(Object obj) {
        v8.a_2 coroutineSuspended = v8.a_2.COROUTINE_SUSPENDED;
        n9.a_2.N(obj);
        List value = (List) this.$value$delegate.getValue();
        if (value != null) {
            TransactionsViewModel viewModel = this.$viewModel;
            // pendingTransactions receives j(null) before the snackbar job is started.
            viewModel.pendingTransactions.j(null);
            q9.d0.z(this.$scope, null, null, new SnackbarEffect(this.$snackbarHostState, value, viewModel, null, 12), 3);
        }
        return q8.z.a;
    }

    private Object invokeSuspendForTransaction(Object obj) {
        v8.a_2 coroutineSuspended = v8.a_2.COROUTINE_SUSPENDED;
        n9.a_2.N(obj);
        TransactionEntity value = (TransactionEntity) this.$value$delegate.getValue();
        // A null value skips both the j call and the job launch.
        if (value != null) {
            TransactionsViewModel viewModel = this.$viewModel;
            viewModel.pendingTransaction.j(null);
            q9.d0.z(this.$scope, null, null, new SnackbarEffect(this.$snackbarHostState, viewModel, value, null, 11), 3);
        }
        return q8.z.a;
    }

    /**
     * Copies the captured state, view model, scope and host state into a new instance, with the
     * given completion as its continuation.
     */
    @Override
    public final u8.c_2 create(Object value, u8.c_2 completion) {
        switch (this.classId) {
            case 0:
                TransactionDetailEffect transactionDetailEffect = new TransactionDetailEffect(this.$value$delegate, this.$viewModel, this.$scope, this.$snackbarHostState, completion, 0);
                return transactionDetailEffect;
            default:
                TransactionDetailEffect transactionDetailEffect2 = new TransactionDetailEffect(this.$value$delegate, this.$viewModel, this.$scope, this.$snackbarHostState, completion, 1);
                return transactionDetailEffect2;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.classId) {
            case 0:
                $result = invokeSuspendForTransaction($result);
                return $result;
            default:
                $result = invokeSuspendForList($result);
                return $result;
        }
    }

    /**
     * The result of invokeSuspend is discarded and q8.z.a is returned; both helpers return q8.z.a
     * without suspending.
     */
    @Override
    public final Object invoke(Object p1, Object obj) {
        switch (this.classId) {
            case 0:
                TransactionDetailEffect transactionDetailEffect = (TransactionDetailEffect) create(p1, (u8.c_2) obj);
                q8.z unit = q8.z.a;
                transactionDetailEffect.invokeSuspend(unit);
                return unit;
            default:
                TransactionDetailEffect transactionDetailEffect2 = (TransactionDetailEffect) create(p1, (u8.c_2) obj);
                q8.z unit2 = q8.z.a;
                transactionDetailEffect2.invokeSuspend(unit2);
                return unit2;
        }
    }
}
