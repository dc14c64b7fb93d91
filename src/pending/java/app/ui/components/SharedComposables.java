/*
 * Holds five ComposableLambda objects made once at class initialisation, each with a fixed key and
 * tracking off. They wrap instances of ComposableLambdas, LambdaFactoryB, ComposableLambda2 and
 * one further class.
 */
package app.ui.components;

import androidx.compose.foundation.text.selection.j_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation2.ComposableLambdas;
import app.ui.composables.ComposableLambda2;

public abstract class SharedComposables {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(1114132660, false, new ComposableLambdas(28));
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(56050847, false, new ComposableLambdas(29));
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1948653545, false, new LambdaFactoryB(0));
    /**
     * lambdaD is the content lambda that AnimatedContentLambda's first arm passes to
     * AnimatedContent.
     */
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(-1378297963, false, new j_2(2));
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(110263692, false, new ComposableLambda2(17));
}
