/*
 * Holds three composable lambdas created once when the class initializes. Each pairs a fixed
 * integer key with a ComposableLambdas built from an index, and passes false as the tracked flag.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation2.ComposableLambdas;

/**
 * Abstract, with only static fields, so it cannot be instantiated directly and serves only as a
 * holder.
 */
public abstract class CardLambdaHolder {
    /**
     * Indices 23, 24 and 25 select the three lambda bodies, in field order.
     */
    public static final ComposableLambda cardLambda1 = ComposableLambdaKt.composableLambdaInstance((int)658335327, (boolean)false, (Object)new ComposableLambdas(23));
    public static final ComposableLambda cardLambda2 = ComposableLambdaKt.composableLambdaInstance((int)-2003895909, (boolean)false, (Object)new ComposableLambdas(24));
    public static final ComposableLambda cardLambda3 = ComposableLambdaKt.composableLambdaInstance((int)1509730104, (boolean)false, (Object)new ComposableLambdas(25));

    public CardLambdaHolder() {
        super();
    }
}
