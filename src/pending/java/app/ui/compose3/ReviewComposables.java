/*
 * Holds ten shared composable lambda instances, all created once when the class loads. Each one
 * wraps a ComposableLambda2 body chosen by its integer argument and is registered under its own
 * fixed key. Two different ComposableLambda2 classes are used: the one from ui.composables for
 * variants 25 to 28, and the one from app.ui.lambdas for variants 19 to 24. Each instance is
 * created with its tracked flag set to false.
 */
package app.ui.compose3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ui.composables.ComposableLambda2;

public abstract class ReviewComposables {
    /**
     * Each key must stay unique and unchanged, since Compose identifies the lambda's group by that
     * key.
     */
    public static final ComposableLambda reviewLambda1 = ComposableLambdaKt.composableLambdaInstance(1202573041, false, new ComposableLambda2(25));
    public static final ComposableLambda reviewLambda2 = ComposableLambdaKt.composableLambdaInstance(598740627, false, new ComposableLambda2(26));
    /**
     * The fully qualified name selects the app.ui.lambdas class; the import covers only the
     * ui.composables one.
     */
    public static final ComposableLambda reviewLambda3 = ComposableLambdaKt.composableLambdaInstance(-1669124139, false, new app.ui.lambdas.ComposableLambda2(19));
    public static final ComposableLambda reviewLambda4 = ComposableLambdaKt.composableLambdaInstance(1350919511, false, new app.ui.lambdas.ComposableLambda2(20));
    public static final ComposableLambda reviewLambda5 = ComposableLambdaKt.composableLambdaInstance(251180956, false, new ComposableLambda2(27));
    public static final ComposableLambda reviewLambda6 = ComposableLambdaKt.composableLambdaInstance(1761202781, false, new ComposableLambda2(28));
    public static final ComposableLambda reviewLambda7 = ComposableLambdaKt.composableLambdaInstance(472076888, false, new app.ui.lambdas.ComposableLambda2(21));
    public static final ComposableLambda reviewLambda8 = ComposableLambdaKt.composableLambdaInstance(1128041137, false, new app.ui.lambdas.ComposableLambda2(22));
    public static final ComposableLambda reviewLambda9 = ComposableLambdaKt.composableLambdaInstance(-1139707938, false, new app.ui.lambdas.ComposableLambda2(23));
    public static final ComposableLambda reviewLambda10 = ComposableLambdaKt.composableLambdaInstance(2092172680, false, new app.ui.lambdas.ComposableLambda2(24));
}
