/*
 * Four shared composable lambda instances, each built once at class initialization, pairing its
 * own key with a factory object told apart by an integer index.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables.ComposableLambda2;

public abstract class ComposableLambdaHolder2 {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1354982055, false, new ComposableLambda2(23));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1068928162, false, new ComposableLambda2(24));
    /**
     * LambdaFactoryB indices 14 and 15 used here sit just below the 16 to 29 range used in
     * DeleteDialogLambdas.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1451859761, false, new LambdaFactoryB(14));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1768076008, false, new LambdaFactoryB(15));
}
