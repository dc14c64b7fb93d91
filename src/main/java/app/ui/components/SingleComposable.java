/*
 * Holds one ComposableLambda, created at class initialisation with a fixed key, tracking off and a
 * LambdaFactoryB built from 1.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SingleComposable {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(1612806826, false, new LambdaFactoryB(1));
}
