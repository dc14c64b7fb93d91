/*
 * Keeps one composable lambda, built once at class load with a fixed key and tracking off, for
 * shared reuse.
 */
package app.balance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.drarino.coroutine.ComposableLambda2;

public abstract class ComposeLambdas {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1922311527, false, new ComposableLambda2(20));
}
