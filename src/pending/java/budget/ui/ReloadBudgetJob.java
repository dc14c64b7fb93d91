/*
 * A suspend lambda that replaces the store's two jobs. It cancels any existing loadJob and
 * refreshJob and stores the new Jobs returned from q9.d0.z, each built around a CardDisplayMode
 * with the captured name, note and timestamp. It returns Unit directly after one pass.
 */
package budget.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Cancels the store's running jobs and launches them again for the given budget.
 */
public final class ReloadBudgetJob extends SuspendLambda implements Function2 {
    public final String budgetName;
    public final String budgetNote;
    public final BudgetStore viewModel;
    public final long timestamp;

    public ReloadBudgetJob(BudgetStore viewModel, long timestamp, String name, String note, Continuation s) {
        super(2, s);
        this.viewModel = viewModel;
        this.timestamp = timestamp;
        this.budgetName = name;
        this.budgetNote = note;
    }

    /**
     * Copies the captured store, timestamp, name and note into a fresh instance bound to the new
     * continuation; the scope argument is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation s) {
        return new ReloadBudgetJob(this.viewModel, this.timestamp, this.budgetName, this.budgetNote, s);
    }

    @Override
    public final Object invoke(Object obj, Object s) {
        // Each invoke builds a new instance through create and runs it with Unit as the starting
        // result.
        return ((ReloadBudgetJob) create((CoroutineScope) obj, (Continuation) s)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons it = CoroutineSingletons.COROUTINE_SUSPENDED;
        n9.a_2.N(result);
        BudgetStore viewModel = this.viewModel;
        Job loadJob = viewModel.loadJob;
        // Null on the first run; otherwise the old job is cancelled before its reference is
        // overwritten.
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        viewModel.loadJob = q9.d0.z(ViewModelKt.getViewModelScope(viewModel), null, null, new CardDisplayMode(viewModel, budgetName, budgetNote, timestamp, null), 3);
        Job refreshJob = viewModel.refreshJob;
        if (refreshJob != null) {
            refreshJob.cancel(null);
        }
        // Same CardDisplayMode class as the load job, but with the timestamp first, so a different
        // constructor is chosen.
        viewModel.refreshJob = q9.d0.z(ViewModelKt.getViewModelScope(viewModel), null, null, new CardDisplayMode(viewModel, timestamp, budgetName, budgetNote, null), 3);
        return Unit.INSTANCE;
    }
}
