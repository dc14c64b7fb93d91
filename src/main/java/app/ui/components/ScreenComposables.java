/*
 * Holds eleven shared ComposableLambda objects built once at class initialisation. Each has its
 * own fixed key, tracking turned off, and a LambdaFactoryB instance.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
    /**
     * The LambdaFactoryB arguments cover 2 through 12 once each, but not in field order. lambdaJ
     * and lambdaK take 3 and 4, while lambdaB to lambdaI take 5 to 12. Callers pick these by field
     * name, so swapping integers between fields changes what those fields wrap.
     */
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(1466740368, false, new LambdaFactoryB(2));
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(2135263342, false, new LambdaFactoryB(5));
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1973941765, false, new LambdaFactoryB(6));
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(-1924585401, false, new LambdaFactoryB(7));
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(-1605468772, false, new LambdaFactoryB(8));
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(-111729538, false, new LambdaFactoryB(9));
    public static final ComposableLambda lambdaG = ComposableLambdaKt.composableLambdaInstance(-77840957, false, new LambdaFactoryB(10));
    public static final ComposableLambda lambdaH = ComposableLambdaKt.composableLambdaInstance(-137702716, false, new LambdaFactoryB(11));
    public static final ComposableLambda lambdaI = ComposableLambdaKt.composableLambdaInstance(2082411300, false, new LambdaFactoryB(12));
    public static final ComposableLambda lambdaJ = ComposableLambdaKt.composableLambdaInstance(-1470948474, false, new LambdaFactoryB(3));
    public static final ComposableLambda lambdaK = ComposableLambdaKt.composableLambdaInstance(1388317412, false, new LambdaFactoryB(4));
}
