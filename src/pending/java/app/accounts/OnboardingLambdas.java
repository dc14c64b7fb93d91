/*
 * Holds the onboarding composable lambdas as static singletons created once, when the class is
 * initialized. Each ComposableLambda wraps a small dispatcher instance whose integer argument
 * picks which body it draws, under a fixed key so its identity stays the same across
 * recompositions. The second argument, false, creates each instance as not tracked.
 */
package app.accounts;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OnboardingLambdas {
    /**
     * The index is read by ComposableLambda2; the same class with other indices backs lambdas in
     * ScreenLambdas and SharedLambdas.
     */
    public static final ComposableLambda onboardingPageLambda = ComposableLambdaKt.composableLambdaInstance(1892345773, false, new ComposableLambda2(7));
    /**
     * AccountComposableLambda takes indices 0 to 11 in this class, each used once; indices 12 to
     * 26 are used in ScreenLambdas.
     */
    public static final ComposableLambda pagerLambda = ComposableLambdaKt.composableLambdaInstance(2063579755, false, new AccountComposableLambda(9));
    public static final ComposableLambda skipButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1630051105, false, new AccountComposableLambda(10));
    public static final ComposableLambda nextButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1121272291, false, new AccountComposableLambda(11));
    /**
     * These two use a different dispatcher class, app.ui.components.ComposableSingletons, with
     * indices 28 and 29.
     */
    public static final ComposableLambda indicatorLambda = ComposableLambdaKt.composableLambdaInstance(2120022422, false, new app.ui.components.ComposableSingletons(28));
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1775106677, false, new app.ui.components.ComposableSingletons(29));
    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(1430190932, false, new AccountComposableLambda(0));
    public static final ComposableLambda illustrationLambda = ComposableLambdaKt.composableLambdaInstance(1035420131, false, new AccountComposableLambda(1));
    public static final ComposableLambda logoLambda = ComposableLambdaKt.composableLambdaInstance(185816023, false, new AccountComposableLambda(2));
    public static final ComposableLambda progressLambda = ComposableLambdaKt.composableLambdaInstance(-159099722, false, new AccountComposableLambda(3));
    public static final ComposableLambda startButtonLambda = ComposableLambdaKt.composableLambdaInstance(-504015467, false, new AccountComposableLambda(4));
    public static final ComposableLambda finishButtonLambda = ComposableLambdaKt.composableLambdaInstance(-797160518, false, new AccountComposableLambda(5));
    public static final ComposableLambda stepLambda = ComposableLambdaKt.composableLambdaInstance(-494273127, false, new AccountComposableLambda(6));
    public static final ComposableLambda sliderLambda = ComposableLambdaKt.composableLambdaInstance(-191385736, false, new AccountComposableLambda(7));
    public static final ComposableLambda captionLambda = ComposableLambdaKt.composableLambdaInstance(1839462151, false, new AccountComposableLambda(8));
    public static final ComposableLambda summaryLambda = ComposableLambdaKt.composableLambdaInstance(-1660185675, false, new ComposableLambda2(8));
}
