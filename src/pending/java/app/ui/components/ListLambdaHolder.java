/*
 * Holds one list lambda, built once at class load from a fixed key, false for tracked, and
 * ComposableLambdas index 26.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation2.ComposableLambdas;

public abstract class ListLambdaHolder {
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance((int)1400983714, (boolean)false, (Object)new ComposableLambdas(26));

    public ListLambdaHolder() {
        super();
    }
}
