/*
 * Holds six composable lambdas for budget dialogs as static final fields. Each is created once at
 * class initialization with its own Compose key.
 */
package budget.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BudgetDialogComposables {
    /**
     * The body classes are mixed: confirmLambda uses addscreen.ComposableLambda2 with 29, the next
     * four use this package's class with 0 to 3, and errorLambda uses the app.analytics class with
     * 16.
     */
    public static final ComposableLambda confirmLambda = ComposableLambdaKt.composableLambdaInstance(-1631282900, false, new addscreen.ComposableLambda2(29));
    public static final ComposableLambda dismissLambda = ComposableLambdaKt.composableLambdaInstance(56036437, false, new ComposableLambda2(0));
    public static final ComposableLambda pickerLambda = ComposableLambdaKt.composableLambdaInstance(-1547967436, false, new ComposableLambda2(1));
    public static final ComposableLambda legendLambda = ComposableLambdaKt.composableLambdaInstance(631425271, false, new ComposableLambda2(2));
    public static final ComposableLambda helpLambda = ComposableLambdaKt.composableLambdaInstance(1344623190, false, new ComposableLambda2(3));
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(-898572610, false, new app.analytics.ComposableLambda2(16));
}
