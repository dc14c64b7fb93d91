/*
 * Declares seventeen composable lambdas as static fields. Each one is built once at class load by
 * composableLambdaInstance with its own fixed key and tracking off, so every composition that
 * reads a field gets the same instance. The wrapped bodies come from three classes,
 * SwitchedComposableLambda, ComposableLambda2 and ScreenContentLambda, and each body is given an
 * int selector.
 */
package app.balance;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.chat.SwitchedComposableLambda;
import app.drarino.coroutine.ComposableLambda2;

public abstract class ScreenLambdas {
    /**
     * The keys all differ, both here and from the key in ComposeLambdas, because Compose uses the
     * key to identify each lambda's group.
     */
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-2105020795, false, new SwitchedComposableLambda(4));
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(562590939, false, new SwitchedComposableLambda(8));
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(577308986, false, new SwitchedComposableLambda(9));
    public static final ComposableLambda lambdaD = ComposableLambdaKt.composableLambdaInstance(232954566, false, new SwitchedComposableLambda(5));
    /**
     * ComposableLambda2 selectors 21 to 29 continue after 20, which ComposeLambdas uses with the
     * same class.
     */
    public static final ComposableLambda lambdaE = ComposableLambdaKt.composableLambdaInstance(-78142475, false, new ComposableLambda2(21));
    public static final ComposableLambda lambdaF = ComposableLambdaKt.composableLambdaInstance(1727909686, false, new ComposableLambda2(22));
    public static final ComposableLambda lambdaG = ComposableLambdaKt.composableLambdaInstance(-1203795783, false, new ComposableLambda2(23));
    public static final ComposableLambda lambdaH = ComposableLambdaKt.composableLambdaInstance(-1985212691, false, new ComposableLambda2(24));
    public static final ComposableLambda lambdaI = ComposableLambdaKt.composableLambdaInstance(-1855622224, false, new ComposableLambda2(25));
    public static final ComposableLambda lambdaJ = ComposableLambdaKt.composableLambdaInstance(778337582, false, new ComposableLambda2(26));
    public static final ComposableLambda lambdaK = ComposableLambdaKt.composableLambdaInstance(907928049, false, new ComposableLambda2(27));
    public static final ComposableLambda lambdaL = ComposableLambdaKt.composableLambdaInstance(-753079441, false, new ComposableLambda2(28));
    public static final ComposableLambda lambdaM = ComposableLambdaKt.composableLambdaInstance(764969969, false, new ComposableLambda2(29));
    public static final ComposableLambda lambdaN = ComposableLambdaKt.composableLambdaInstance(-623488974, false, new ScreenContentLambda(0));
    public static final ComposableLambda lambdaO = ComposableLambdaKt.composableLambdaInstance(-1857666215, false, new ScreenContentLambda(1));
    /**
     * SwitchedComposableLambda takes selectors 4 to 9 across six fields, not in field order.
     */
    public static final ComposableLambda lambdaP = ComposableLambdaKt.composableLambdaInstance(-464542592, false, new SwitchedComposableLambda(6));
    public static final ComposableLambda lambdaQ = ComposableLambdaKt.composableLambdaInstance(-1137545579, false, new SwitchedComposableLambda(7));
}
