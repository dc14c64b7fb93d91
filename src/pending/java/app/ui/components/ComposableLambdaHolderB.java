/*
 * Creates four composable lambdas at class initialization, each with a fixed key and tracking off.
 * The first two wrap LambdaFactoryD instances built with 24 and 25, the last two
 * DisposableSnackbarEffectHandle instances built with 22 and 23.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderB {
    public static final ComposableLambda contentLambda1 = ComposableLambdaKt.composableLambdaInstance(
        -240359408,
        false,
        new LambdaFactoryD(24)
    );
    public static final ComposableLambda contentLambda2 = ComposableLambdaKt.composableLambdaInstance(
        135059079,
        false,
        new LambdaFactoryD(25)
    );
    public static final ComposableLambda contentLambda3 = ComposableLambdaKt.composableLambdaInstance(
        -666669000,
        false,
        new DisposableSnackbarEffectHandle(22)
    );
    public static final ComposableLambda contentLambda4 = ComposableLambdaKt.composableLambdaInstance(
        737200186,
        false,
        new DisposableSnackbarEffectHandle(23)
    );
}
