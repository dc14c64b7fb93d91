/*
 * Holds one composable lambda, built once at class initialization under a fixed key with false as
 * its tracked argument.
 */
package app.drarino.coroutine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CategoryEmptyComposables {
    public static final ComposableLambda categoryContent1 = ComposableLambdaKt.composableLambdaInstance(686656010, false, new androidx.compose.foundation.text.selection.j_2(4));

}
