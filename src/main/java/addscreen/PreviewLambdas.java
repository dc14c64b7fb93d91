/*
 * Holds fifteen composable lambdas, built once when the class is first initialized, each wrapping
 * a new ComposableLambda2 under a fixed key. The class is abstract and has only static members, so
 * callers reach the lambdas through the public fields or the getters, and every read returns the
 * same shared instance.
 */
package addscreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Further shared composable lambda instances, each created once at class load.
 */
public abstract class PreviewLambdas {
    /**
     * Each call passes a fixed integer key, false as the tracking flag for every field here, and a
     * new ComposableLambda2 built from its own integer argument.
     */
    public static final ComposableLambda contentLambda16 = ComposableLambdaKt.composableLambdaInstance(
            -114405866, false, new ComposableLambda2(10)
    );

    /**
     * Field numbers do not follow the ComposableLambda2 arguments: contentLambda16 passes 10,
     * contentLambda17 to 20 pass 21 to 24, and contentLambda21 to 30 pass 11 to 20.
     */
    public static final ComposableLambda contentLambda17 = ComposableLambdaKt.composableLambdaInstance(
            1993775222, false, new ComposableLambda2(21)
    );

    public static final ComposableLambda contentLambda18 = ComposableLambdaKt.composableLambdaInstance(
            760494777, false, new ComposableLambda2(22)
    );

    public static final ComposableLambda contentLambda19 = ComposableLambdaKt.composableLambdaInstance(
            1444486445, false, new ComposableLambda2(23)
    );

    public static final ComposableLambda contentLambda20 = ComposableLambdaKt.composableLambdaInstance(
            1672952496, false, new ComposableLambda2(24)
    );

    /**
     * From here the arguments climb by one with the field number, so contentLambda21 passes 11 and
     * contentLambda30 passes 20.
     */
    public static final ComposableLambda contentLambda21 = ComposableLambdaKt.composableLambdaInstance(
            735095154, false, new ComposableLambda2(11)
    );

    public static final ComposableLambda contentLambda22 = ComposableLambdaKt.composableLambdaInstance(
            1986710912, false, new ComposableLambda2(12)
    );

    public static final ComposableLambda contentLambda23 = ComposableLambdaKt.composableLambdaInstance(
            1537485958, false, new ComposableLambda2(13)
    );

    public static final ComposableLambda contentLambda24 = ComposableLambdaKt.composableLambdaInstance(
            306193415, false, new ComposableLambda2(14)
    );

    public static final ComposableLambda contentLambda25 = ComposableLambdaKt.composableLambdaInstance(
            -925099128, false, new ComposableLambda2(15)
    );

    public static final ComposableLambda contentLambda26 = ComposableLambdaKt.composableLambdaInstance(
            2138575625, false, new ComposableLambda2(16)
    );

    public static final ComposableLambda contentLambda27 = ComposableLambdaKt.composableLambdaInstance(
            3168978, false, new ComposableLambda2(17)
    );

    public static final ComposableLambda contentLambda28 = ComposableLambdaKt.composableLambdaInstance(
            1632537872, false, new ComposableLambda2(18)
    );

    public static final ComposableLambda contentLambda29 = ComposableLambdaKt.composableLambdaInstance(
            -1692852087, false, new ComposableLambda2(19)
    );

    public static final ComposableLambda contentLambda30 = ComposableLambdaKt.composableLambdaInstance(
            762559303, false, new ComposableLambda2(20)
    );

    /**
     * Only contentLambda22 to contentLambda30 have getters, and they are not in numeric order;
     * contentLambda16 to contentLambda21 are reached only through their public fields.
     */
    public static ComposableLambda getContentLambda29() { return contentLambda29; }
    public static ComposableLambda getContentLambda25() { return contentLambda25; }
    public static ComposableLambda getContentLambda23() { return contentLambda23; }
    public static ComposableLambda getContentLambda28() { return contentLambda28; }
    public static ComposableLambda getContentLambda22() { return contentLambda22; }
    public static ComposableLambda getContentLambda26() { return contentLambda26; }
    public static ComposableLambda getContentLambda24() { return contentLambda24; }
    public static ComposableLambda getContentLambda27() { return contentLambda27; }
    public static ComposableLambda getContentLambda30() { return contentLambda30; }
}
