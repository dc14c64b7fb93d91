/*
 * Builds sixteen shared ComposableLambda instances once, in the static initializer, so every use
 * site refers to the same objects instead of creating new lambdas. Two wrap SharedComposableLambda
 * bodies and fourteen wrap ComposableLambda2 bodies, each with its own int argument and key. The
 * fields are declared in string order of their names, but initialization runs from lambda0 to
 * lambda15.
 */
package app.analytics;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.shared.SharedComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda0;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda14;
    public static final ComposableLambda lambda15;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;

    static {
        // Each call pairs a fixed int key with a body. The sixteen keys are all distinct, and
        // false is passed as the tracked argument for every instance.
        lambda0 = ComposableLambdaKt.composableLambdaInstance(-997960675, false, new SharedComposableLambda(28));
        // ComposableLambda2 receives 11, 12 and 13 for lambda1 to lambda3, while lambda5 to
        // lambda15 take 0 to 10 in order.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1279289146, false, new ComposableLambda2(11));
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-678201082, false, new ComposableLambda2(12));
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-606075665, false, new ComposableLambda2(13));
        // lambda4 is the second instance backed by SharedComposableLambda, built with 29 after
        // lambda0's 28.
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-562576095, false, new SharedComposableLambda(29));
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-1970786846, false, new ComposableLambda2(0));
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-492241052, false, new ComposableLambda2(1));
        lambda7 = ComposableLambdaKt.composableLambdaInstance(-1900451803, false, new ComposableLambda2(2));
        lambda8 = ComposableLambdaKt.composableLambdaInstance(986304742, false, new ComposableLambda2(3));
        lambda9 = ComposableLambdaKt.composableLambdaInstance(268000638, false, new ComposableLambda2(4));
        lambda10 = ComposableLambdaKt.composableLambdaInstance(-421906009, false, new ComposableLambda2(5));
        lambda11 = ComposableLambdaKt.composableLambdaInstance(-1140210113, false, new ComposableLambda2(6));
        lambda12 = ComposableLambdaKt.composableLambdaInstance(-1830116760, false, new ComposableLambda2(7));
        lambda13 = ComposableLambdaKt.composableLambdaInstance(1084712530, false, new ComposableLambda2(8));
        lambda14 = ComposableLambdaKt.composableLambdaInstance(-1531396359, false, new ComposableLambda2(9));
        lambda15 = ComposableLambdaKt.composableLambdaInstance(1476914274, false, new ComposableLambda2(10));
    }
}
