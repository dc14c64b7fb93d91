/*
 * Holds three dialog lambdas built once at class initialization from two sources. The first and
 * third fields use ComposableLambda2 with indices 15 and 16, and the second uses ComposableLambdas
 * with index 22. Each gets a fixed key and false for tracked.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation2.ComposableLambdas;
import app.ui.composables.ComposableLambda2;

public abstract class DialogLambdaHolder {
    public static final ComposableLambda dialogLambda1 = ComposableLambdaKt.composableLambdaInstance((int)-242427612, (boolean)false, (Object)new ComposableLambda2(15));
    public static final ComposableLambda dialogLambda2 = ComposableLambdaKt.composableLambdaInstance((int)-599988570, (boolean)false, (Object)new ComposableLambdas(22));
    public static final ComposableLambda dialogLambda3 = ComposableLambdaKt.composableLambdaInstance((int)-561623972, (boolean)false, (Object)new ComposableLambda2(16));

    public DialogLambdaHolder() {
        super();
    }
}
