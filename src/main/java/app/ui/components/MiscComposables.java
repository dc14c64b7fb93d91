/*
 * Holds three ComposableLambda objects created once, when the class is initialised. Each has its
 * own fixed key, tracking turned off, and a ComposableLambda2 built from a distinct integer: 18,
 * 19 or 20.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables.ComposableLambda2;

public abstract class MiscComposables {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-656848077, false, new ComposableLambda2(18));
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(424935675, false, new ComposableLambda2(19));
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1477972442, false, new ComposableLambda2(20));
}
