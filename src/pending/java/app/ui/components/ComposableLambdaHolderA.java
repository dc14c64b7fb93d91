/*
 * Creates three composable lambdas once, when the class is initialized, each under its own fixed
 * integer key with tracking off and backed by a LambdaFactoryD built with 21, 22 or 23.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderA {
    public static final ComposableLambda contentLambda1 = ComposableLambdaKt.composableLambdaInstance(
        -329846540,
        false,
        new LambdaFactoryD(21)
    );
    public static final ComposableLambda contentLambda2 = ComposableLambdaKt.composableLambdaInstance(
        -601089045,
        false,
        new LambdaFactoryD(22)
    );
    public static final ComposableLambda contentLambda3 = ComposableLambdaKt.composableLambdaInstance(
        493737388,
        false,
        new LambdaFactoryD(23)
    );
}
