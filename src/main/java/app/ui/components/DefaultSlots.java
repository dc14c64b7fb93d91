/*
 * Holds two static composable lambdas built like those in ComposeContents, from
 * ComposableSingletons bodies under fixed keys with tracking off.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultSlots {
    public static final ComposableLambda previewLambda1 = ComposableLambdaKt.composableLambdaInstance(113999059, false, new ComposableSingletons(20));
    public static final ComposableLambda previewLambda2 = ComposableLambdaKt.composableLambdaInstance(-779238557, false, new ComposableSingletons(21));
}
