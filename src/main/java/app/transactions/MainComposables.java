/*
 * Holds eighteen shared composable lambdas, built once at class initialization. Each is made from
 * a fixed key, tracking turned off, and a content object whose integer selects what it draws.
 * Seventeen use ComposableLambdaHolder with selectors 6 to 22, and one uses ComposableLambda2 with
 * selector 9. Callers read the public static fields directly; only the last two also have getters.
 */
package app.transactions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MainComposables {
    /**
     * All eighteen keys in this class are distinct; each is handed to composableLambdaInstance
     * together with its content object.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1675822469, false, new app.currency.ComposableLambdaHolder(6));
    /**
     * Selector order does not follow field order: lambda2 takes 22, while lambda4 through lambda18
     * take 7 through 21 in sequence.
     */
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1319596993, false, new app.currency.ComposableLambdaHolder(22));
    /**
     * Here the selector is read by ComposableLambda2, so this 9 does not refer to
     * ComposableLambdaHolder's selector 9.
     */
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1687804185, false, new app.ui.composables.ComposableLambda2(9));
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-109597845, false, new app.currency.ComposableLambdaHolder(7));
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1476461662, false, new app.currency.ComposableLambdaHolder(8));
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-549706909, false, new app.currency.ComposableLambdaHolder(9));
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(377047844, false, new app.currency.ComposableLambdaHolder(10));
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(153132618, false, new app.currency.ComposableLambdaHolder(11));
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1335611597, false, new app.currency.ComposableLambdaHolder(12));
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(437739445, false, new app.currency.ComposableLambdaHolder(13));
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-544776694, false, new app.currency.ComposableLambdaHolder(14));
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1787465289, false, new app.currency.ComposableLambdaHolder(15));
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-807264633, false, new app.currency.ComposableLambdaHolder(16));
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(1737458732, false, new app.currency.ComposableLambdaHolder(17));
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-1166424055, false, new app.currency.ComposableLambdaHolder(18));
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-1894127737, false, new app.currency.ComposableLambdaHolder(19));
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-1650193923, false, new app.currency.ComposableLambdaHolder(20));
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(1381296182, false, new app.currency.ComposableLambdaHolder(21));

    /**
     * Returns the same instance as the public field on every call; no new lambda is built.
     */
    public static ComposableLambda getLambda17() {
        return lambda17;
    }

    public static ComposableLambda getLambda18() {
        return lambda18;
    }
}
