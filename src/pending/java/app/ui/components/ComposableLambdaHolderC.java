/*
 * Creates two composable lambdas once at class initialization, with fixed keys and tracking off,
 * wrapping DisposableSnackbarEffectHandle instances built with 24 and 25.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderC {
    public static final ComposableLambda contentLambda1 = ComposableLambdaKt.composableLambdaInstance(
        78301414,
        false,
        new DisposableSnackbarEffectHandle(24)
    );
    public static final ComposableLambda contentLambda2 = ComposableLambdaKt.composableLambdaInstance(
        1635756765,
        false,
        new DisposableSnackbarEffectHandle(25)
    );
}
