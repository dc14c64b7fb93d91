/*
 * Holds one shared composable lambda, built at class initialization from
 * DisposableSnackbarEffectHandle with index 13.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SingleComposableHolder {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(552251771, false, new DisposableSnackbarEffectHandle(13));
}
