/*
 * Holds composable lambdas used across screens as static singletons built when the class is
 * initialized, each under a fixed key with the tracked flag false. They come from two dispatcher
 * classes: ComponentLambda with indices 26 to 29 and ComposableLambda2 with indices 0 to 6. Some
 * field names also appear in ScreenLambdas, but those are separate instances with their own keys,
 * so the class name decides which one a caller gets.
 */
package app.accounts;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.components.ComponentLambda;

public abstract class SharedLambdas {
    /**
     * Unlike ScreenLambdas, this class has no getters, so each lambda is reached through its
     * public static field.
     */
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(1077795585, false, new ComponentLambda(26));
    public static final ComposableLambda toolbarLambda = ComposableLambdaKt.composableLambdaInstance(-943536509, false, new ComponentLambda(29));
    /**
     * ComposableLambda2 indices 0 to 6 are used here, and 7 to 9 in OnboardingLambdas and
     * ScreenLambdas.
     */
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(-1954202556, false, new ComposableLambda2(0));
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(319432646, false, new ComposableLambda2(1));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1701899448, false, new ComposableLambda2(2));
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(1786675420, false, new ComposableLambda2(3));
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(1582401801, false, new ComposableLambda2(4));
    public static final ComposableLambda chipLambda = ComposableLambdaKt.composableLambdaInstance(776009373, false, new ComposableLambda2(5));
    public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(344380622, false, new ComposableLambda2(6));
    /**
     * The last two ComponentLambda indices, 27 and 28, sit after the ComposableLambda2 group, so
     * the indices do not follow the field order.
     */
    public static final ComposableLambda badgeLambda = ComposableLambdaKt.composableLambdaInstance(1092813175, false, new ComponentLambda(27));
    public static final ComposableLambda tooltipLambda = ComposableLambdaKt.composableLambdaInstance(1233999113, false, new ComponentLambda(28));
}
