/*
 * Holds four composable lambdas as static final fields built once at class initialization. Two
 * have addscreen.ComposableLambda2 bodies and two have app.analytics.ComposableLambda2 bodies.
 */
package budget.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda singletons used by the budget screens.
 */
public abstract class BudgetScreenComposables {
    /**
     * Each key here differs from the others and from the keys in BudgetComposables and
     * BudgetDialogComposables.
     */
    public static final ComposableLambda cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1078514209, false, new addscreen.ComposableLambda2(27));
    public static final ComposableLambda confirmButtonLambda = ComposableLambdaKt.composableLambdaInstance(1189563634, false, new addscreen.ComposableLambda2(28));
    public static final ComposableLambda titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1051996786, false, new app.analytics.ComposableLambda2(14));
    public static final ComposableLambda bodyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1077902519, false, new app.analytics.ComposableLambda2(15));
}
