/*
 * Holds three ComposableLambda objects made at class initialisation, each with a fixed key and
 * tracking off. Two wrap ComposableLambda2 instances built from 21 and 22; the third wraps a
 * LambdaFactoryB built from 13.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.composables.ComposableLambda2;

public abstract class SectionComposables {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-435174047, false, new ComposableLambda2(21));
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(1272236362, false, new ComposableLambda2(22));
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1893701177, false, new LambdaFactoryB(13));
}
