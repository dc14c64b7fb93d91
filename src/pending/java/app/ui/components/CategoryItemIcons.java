/*
 * Holds one ComposableLambda built at class initialisation with a fixed key, tracking off and a
 * ComposableLambdas built from 27.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation2.ComposableLambdas;

public abstract class CategoryItemIcons {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-115128650, false, new ComposableLambdas(27));
}
