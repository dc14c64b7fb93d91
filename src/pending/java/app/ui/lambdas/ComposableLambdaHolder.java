/*
 * Three composable lambdas, each created once when the class initializes. Each comes from
 * composableLambdaInstance with a fixed integer key, tracking turned off, and a RegexComponents
 * block of variant 4, 5 or 6.
 */
package app.ui.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-1959207774, false, new RegexComponents(4));
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(1779307991, false, new RegexComponents(5));
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(-1545718912, false, new RegexComponents(6));
}
