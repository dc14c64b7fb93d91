/*
 * Coroutine body driven by the import/export message in DataPrivacyUiState. Each run reads the
 * current state once. When its importExportMessage is non-null, the run builds an EffectLambda
 * carrying the snackbar host, message, action callback, view model and state. It hands that lambda
 * to q9.d0.z along with the stored scope. With a null message the run does nothing further.
 */
package app.ui.lambdas;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorSnackbarEffect extends SuspendLambda implements Function2 {

    public final State<DataPrivacyUiState> uiState;

    public final CoroutineScope scope;

    public final SnackbarHostState snackbarHostState;

    public final Function0 onAction;

    public final DataPrivacyViewModel viewModel;

    public ErrorSnackbarEffect(State<DataPrivacyUiState> state, CoroutineScope coroutineScope, SnackbarHostState snackbarHostState, Function0 clickAction, DataPrivacyViewModel dataPrivacyViewModel, Continuation
            continuation) {
        // Arity two matches the scope and continuation arguments of Function2.
        super(2, continuation);
        this.uiState = state;
        this.scope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.onAction = clickAction;
        this.viewModel = dataPrivacyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; the copy reuses all five captured values.
        return new ErrorSnackbarEffect(this.uiState, this.scope, this.snackbarHostState, this.onAction, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object
            continuation) {
        ErrorSnackbarEffect effect = (ErrorSnackbarEffect) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is not returned; callers always get Unit, which is also what
        // invokeSuspend itself returns.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n9.a_2.N(obj);
        // Takes the value current at this moment; later state changes are seen only if this effect
        // runs again.
        String str = ((DataPrivacyUiState) this.uiState.getValue()).importExportMessage;
        if (str != null) {
            q9.d0.z(this.scope, null, null, new EffectLambda(this.snackbarHostState, str, this.onAction, this.viewModel, this.uiState, null, 0), 3);
        }
        return Unit.INSTANCE;
    }
}
