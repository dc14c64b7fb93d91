/*
 * Holds six shared composable lambdas, built once at class initialization with fixed keys and
 * tracking off. Five take their content from ComposableLambdaHolder with selectors 23 to 27, which
 * follow on from the 6 to 22 used in MainComposables. lambda2 instead uses ComposableLambda2 with
 * selector 10.
 */
package app.transactions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SubscriptionComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(881717257, false, new app.currency.ComposableLambdaHolder(23));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-969036813, false, new app.ui.composables.ComposableLambda2(10));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(405768097, false, new app.currency.ComposableLambdaHolder(24));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(899007463, false, new app.currency.ComposableLambdaHolder(25));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1533224234, false, new app.currency.ComposableLambdaHolder(26));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1993357571, false, new app.currency.ComposableLambdaHolder(27));
}
