/*
 * Holds five composable lambdas, each built once at class initialization under its own key with
 * false as the tracked argument. Three wrap this package's ComposableLambda2 with arguments 12 to
 * 14, and two wrap the analytics package's class with 26 and 27.
 */
package app.drarino.coroutine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CategoryPickerComposables {
    public static final ComposableLambda categoryContent1 = ComposableLambdaKt.composableLambdaInstance(2114191318, false, new app.drarino.coroutine.ComposableLambda2(12));
    public static final ComposableLambda categoryContent2 = ComposableLambdaKt.composableLambdaInstance(625567726, false, new app.drarino.coroutine.ComposableLambda2(13));
    public static final ComposableLambda categoryContent3 = ComposableLambdaKt.composableLambdaInstance(1395953672, false, new app.analytics.ComposableLambda2(26));
    public static final ComposableLambda categoryContent4 = ComposableLambdaKt.composableLambdaInstance(349707327, false, new app.analytics.ComposableLambda2(27));
    public static final ComposableLambda categoryContent5 = ComposableLambdaKt.composableLambdaInstance(146211900, false, new app.drarino.coroutine.ComposableLambda2(14));

}
