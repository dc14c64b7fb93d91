/*
 * Holds six composable lambdas, each built once at class initialization from a ComposableLambda2
 * whose constructor argument, 3 to 8, selects its content. Each lambda has its own fixed key, and
 * tracking is turned off through the false argument. Because the fields are static finals, every
 * caller shares the same instances.
 */
package app.transactions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FormComposables {
    public static final ComposableLambda formSectionLambda = ComposableLambdaKt.composableLambdaInstance(643424033, false, new app.ui.composables.ComposableLambda2(3));
    public static final ComposableLambda formFieldLambda = ComposableLambdaKt.composableLambdaInstance(1168872330, false, new app.ui.composables.ComposableLambda2(4));
    public static final ComposableLambda formRowLambda = ComposableLambdaKt.composableLambdaInstance(368042969, false, new app.ui.composables.ComposableLambda2(5));
    public static final ComposableLambda formDialogLambda = ComposableLambdaKt.composableLambdaInstance(-1482284542, false, new app.ui.composables.ComposableLambda2(6));
    public static final ComposableLambda formHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-642623078, false, new app.ui.composables.ComposableLambda2(7));
    public static final ComposableLambda formFooterLambda = ComposableLambdaKt.composableLambdaInstance(1802016707, false, new app.ui.composables.ComposableLambda2(8));
}
