/*
 * Holds seven composable lambdas, each built once when the class initializes and kept in a static
 * final field under its own key, with false as the tracked argument.
 */
package app.drarino.coroutine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CategoryScreenComposables {
    /**
     * In field order, arguments 6 to 11 go to this package's ComposableLambda2. The exception is
     * categoryContent6, which wraps the analytics package's class with 25.
     */
    public static final ComposableLambda categoryContent1 = ComposableLambdaKt.composableLambdaInstance(1662619229, false, new app.drarino.coroutine.ComposableLambda2(6));
    public static final ComposableLambda categoryContent2 = ComposableLambdaKt.composableLambdaInstance(-1899925911, false, new app.drarino.coroutine.ComposableLambda2(7));
    public static final ComposableLambda categoryContent3 = ComposableLambdaKt.composableLambdaInstance(-1254116738, false, new app.drarino.coroutine.ComposableLambda2(8));
    public static final ComposableLambda categoryContent4 = ComposableLambdaKt.composableLambdaInstance(240183079, false, new app.drarino.coroutine.ComposableLambda2(9));
    public static final ComposableLambda categoryContent5 = ComposableLambdaKt.composableLambdaInstance(8920360, false, new app.drarino.coroutine.ComposableLambda2(10));
    public static final ComposableLambda categoryContent6 = ComposableLambdaKt.composableLambdaInstance(1278163270, false, new app.analytics.ComposableLambda2(25));
    public static final ComposableLambda categoryContent7 = ComposableLambdaKt.composableLambdaInstance(-248364605, false, new app.drarino.coroutine.ComposableLambda2(11));

}
