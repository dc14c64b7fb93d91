/*
 * Suspend block run for each emitted list of WorkInfo. It writes the entry returned by q_2.A0 into
 * the onboarding state; if that work's state is SUCCEEDED, it writes the state again and starts
 * AccountSyncCoroutine through d0.z with x0_2.g of the view model. create and invoke work as in
 * the other collectors, and every write retries until i accepts it.
 */
package app.smsbalance;

import androidx.lifecycle.x0_2;
import androidx.work.WorkInfo;

import java.util.List;

import q8.z;
import q9.d0;
import r8.q_2;
import t9.j1_2;

public final class WorkInfoCollector extends w8.i_2 implements f9.e_2 {
    /**
     * Emitted list set by create. It may be null, which the code below handles.
     */
    public Object workInfos;
    public final SmsScanViewModel viewModel;

    public WorkInfoCollector(SmsScanViewModel smsScanViewModel, u8.c_2 continuation) {
        super(2, continuation);
        this.viewModel = smsScanViewModel;
    }

    public final u8.c_2 create(Object obj, u8.c_2 continuation) {
        WorkInfoCollector workInfoCollector = new WorkInfoCollector(this.viewModel, continuation);
        workInfoCollector.workInfos = obj;
        return workInfoCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((WorkInfoCollector) create((List) obj, (u8.c_2) obj2)).invokeSuspend(z.a);
    }

    public final Object invokeSuspend(Object obj) {
        WorkInfo workInfo;
        WorkInfo.State state;
        Object obj2;
        j1_2 mutableStateFlow = this.viewModel.uiState;
        List list = (List) this.workInfos;
        v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
        n9.a_2.N(obj);
        // A null list gives a null WorkInfo, which is still written into the state. Its state is
        // then null, so no sync starts.
        if (list != null) {
            workInfo = (WorkInfo) q_2.A0(list);
        } else {
            workInfo = null;
        }
        while (true) {
            obj2 = mutableStateFlow.getValue();
            // Retries with a fresh read until i accepts the copy that carries workInfo.
            if (mutableStateFlow.i(obj2, OnboardingUiState.copyWith((OnboardingUiState) obj2, 0, false, false, null, false, workInfo, null, null, null, false, null, null, null, 32735))) {
                break;
            }
        }
        if (workInfo != null) {
            state = workInfo.getState();
        } else {
            state = null;
        }
        // Only SUCCEEDED triggers the second write and the sync. ENQUEUED, RUNNING, BLOCKED,
        // FAILED and CANCELLED stop after the first write.
        if (state == WorkInfo.State.SUCCEEDED) {
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Same retry loop and trailing int as above, but with null in the argument
                // position where workInfo went.
                if (mutableStateFlow.i(value, OnboardingUiState.copyWith((OnboardingUiState) value, 0, false, false, null, false, null, null, null, null, false, null, null, null, 32735))) {
                    break;
                }
            }
            // Starts only after the second write has gone through, with a new AccountSyncCoroutine
            // built from this view model.
            d0.z(x0_2.g(this.viewModel), null, null, new AccountSyncCoroutine(this.viewModel, null, 0), 3);
        }
        return z.a;
    }
}
