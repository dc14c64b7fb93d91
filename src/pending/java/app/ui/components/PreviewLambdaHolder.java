/*
 * Holds one preview lambda, built once at class load from a fixed key, false for tracked, and
 * ComposableLambdas index 21.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation2.ComposableLambdas;

public abstract class PreviewLambdaHolder {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance((int)-1834504054, (boolean)false, (Object)new ComposableLambdas(21));

    public PreviewLambdaHolder() {
        super();
    }
}
