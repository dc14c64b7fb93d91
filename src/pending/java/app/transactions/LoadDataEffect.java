/*
 * Effect body that hands a loader for the given timestamp to q9.d0.z, using the view model's own
 * viewModelScope. Kind 0 works on a TransactionViewModel with TransactionsLoader; any other kind
 * works on a BudgetViewModel with BudgetHistoryLoader. invoke builds a fresh copy through create
 * and runs invokeSuspend on it once, so the view model, timestamp and kind travel unchanged from
 * the original instance to the copy that does the work.
 */
package app.transactions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import budget.ui.BudgetHistoryLoader;
import budget.ui.BudgetViewModel;

public final class LoadDataEffect extends w8.i_2 implements f9.e_2 {
    public final int kind;
    public final ViewModel $viewModel;
    public final long $timestamp;

    public LoadDataEffect(ViewModel viewModel, long timestamp, u8.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$timestamp = timestamp;
    }

    /**
     * create ignores its first argument and copies the view model, timestamp and kind into a new
     * instance. The cast in each branch throws ClassCastException if the stored view model does
     * not match the kind.
     */
    @Override
    public final u8.c_2 create(Object obj, u8.c_2 completion) {
        switch (this.kind) {
            case 0:
                return new LoadDataEffect((TransactionViewModel) this.$viewModel, this.$timestamp, completion, 0);
            default:
                return new LoadDataEffect((BudgetViewModel) this.$viewModel, this.$timestamp, completion, 1);
        }
    }

    /**
     * Both branches do the same work: build a new instance with create, then run its body once
     * with q8.z.a as the resumed value. The body's return value is discarded, and q8.z.a is
     * returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        q9.b0 coroutineScope = (q9.b0) obj;
        u8.c_2 completion = (u8.c_2) obj2;
        switch (kind) {
            case 0:
                LoadDataEffect loadDataEffect = (LoadDataEffect) create(coroutineScope, completion);
                q8.z unit = q8.z.a;
                loadDataEffect.invokeSuspend(unit);
                return unit;
            default:
                LoadDataEffect loadDataEffect2 = (LoadDataEffect) create(coroutineScope, completion);
                q8.z unit2 = q8.z.a;
                loadDataEffect2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        q8.z unit = q8.z.a;
        long timestamp = this.$timestamp;
        ViewModel viewModel = this.$viewModel;
        switch (kind) {
            case 0:
                n9.a_2.N(obj);
                TransactionViewModel transactionViewModel = (TransactionViewModel) viewModel;
                // The coroutine scope given to invoke is not used here. Instead, the view model's
                // viewModelScope goes to q9.d0.z, together with a TransactionsLoader that holds
                // the same view model and timestamp.
                q9.d0.z(ViewModelKt.getViewModelScope(transactionViewModel), null, null, new TransactionsLoader(transactionViewModel, timestamp, null), 3);
                return unit;
            default:
                n9.a_2.N(obj);
                BudgetViewModel budgetViewModel = (BudgetViewModel) viewModel;
                q9.d0.z(ViewModelKt.getViewModelScope(budgetViewModel), null, null, new BudgetHistoryLoader(budgetViewModel, timestamp, null), 3);
                return unit;
        }
    }
}
