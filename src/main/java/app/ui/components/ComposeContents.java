/*
 * Holds fourteen composable lambdas as static constants, so each is built once when the class is
 * initialized and every reference shares that one instance. Each is made through
 * ComposableLambdaKt.composableLambdaInstance from three things: a fixed integer key, tracking
 * turned off, and a body object built from ComposableLambda2 or ComposableSingletons with a small
 * integer argument. Apart from their keys and bodies, the fourteen fields are built the same way.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and
 * serves only as a holder for the constants.
 */
public abstract class ComposeContents {
    /**
     * The integer key identifies the lambda to the Compose runtime, so it must stay fixed and
     * distinct among these constants. The false argument turns off tracking, which suits a body
     * that is set once here and never replaced.
     */
    public static final ComposableLambda contentLambda1 = ComposableLambdaKt.composableLambdaInstance(1414297010, false, new ComposableLambda2(13));
    public static final ComposableLambda contentLambda2 = ComposableLambdaKt.composableLambdaInstance(-1820177623, false, new ComposableLambda2(19));
    public static final ComposableLambda contentLambda3 = ComposableLambdaKt.composableLambdaInstance(1759651290, false, new ComposableSingletons(17));
    public static final ComposableLambda contentLambda4 = ComposableLambdaKt.composableLambdaInstance(354459612, false, new ComposableSingletons(18));
    public static final ComposableLambda contentLambda5 = ComposableLambdaKt.composableLambdaInstance(-348136227, false, new ComposableSingletons(19));
    public static final ComposableLambda contentLambda6 = ComposableLambdaKt.composableLambdaInstance(1415813802, false, new ComposableLambda2(20));
    public static final ComposableLambda contentLambda7 = ComposableLambdaKt.composableLambdaInstance(-2034073069, false, new ComposableLambda2(14));
    public static final ComposableLambda contentLambda8 = ComposableLambdaKt.composableLambdaInstance(1588543362, false, new ComposableSingletons(14));
    public static final ComposableLambda contentLambda9 = ComposableLambdaKt.composableLambdaInstance(85445056, false, new ComposableSingletons(15));
    public static final ComposableLambda contentLambda10 = ComposableLambdaKt.composableLambdaInstance(-670491493, false, new ComposableLambda2(15));
    public static final ComposableLambda contentLambda11 = ComposableLambdaKt.composableLambdaInstance(-41585596, false, new ComposableLambda2(16));
    public static final ComposableLambda contentLambda12 = ComposableLambdaKt.composableLambdaInstance(-2111421444, false, new ComposableLambda2(17));
    public static final ComposableLambda contentLambda13 = ComposableLambdaKt.composableLambdaInstance(-804080465, false, new ComposableSingletons(16));
    public static final ComposableLambda contentLambda14 = ComposableLambdaKt.composableLambdaInstance(224639720, false, new ComposableLambda2(18));
}
