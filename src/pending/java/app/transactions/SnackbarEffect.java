/*
 * Effect body that, when showSnackbar is true, hands a SnackbarLambda built from the
 * SnackbarHostState and TransactionViewModel to q9.d0.z with the stored scope. When showSnackbar
 * is false it does nothing. invoke builds a fresh copy through create and runs invokeSuspend on it
 * once.
 */
package app.transactions;

import androidx.compose.material3.SnackbarHostState;
import app.ui.lambdas.SnackbarLambda;

public final class SnackbarEffect extends w8.i_2 implements f9.e_2 {

    /**
     * Read only inside invokeSuspend; when it is false, the whole effect does nothing.
     */
    public final boolean showSnackbar;

    /**
     * The snackbar work is given this stored scope. The scope that invoke receives is only passed
     * into create, and create ignores it.
     */
    public final q9.b0 scope;

    public final SnackbarHostState snackbarState;

    public final TransactionViewModel owner;

    public SnackbarEffect(final boolean showSnackbar, final q9.b0 scope, final SnackbarHostState snackbarState, final TransactionViewModel owner, final u8.c_2 completion) {
        super(2, completion);
        this.showSnackbar = showSnackbar;
        this.scope = scope;
        this.snackbarState = snackbarState;
        this.owner = owner;
    }

    @Override
    public final u8.c_2 create(final Object obj, final u8.c_2 completion) {
        return new SnackbarEffect(this.showSnackbar, this.scope, this.snackbarState, this.owner, completion);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        SnackbarEffect snackbarEffect = (SnackbarEffect) this.create((q9.b0) obj, (u8.c_2) obj2);
        q8.z unit = q8.z.a;
        snackbarEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
        n9.a_2.N(obj);
        if (this.showSnackbar) {
            q9.d0.z(this.scope, null, null, new SnackbarLambda(this.snackbarState, this.owner, null, 15), 3);
        }
        return q8.z.a;
    }
}
