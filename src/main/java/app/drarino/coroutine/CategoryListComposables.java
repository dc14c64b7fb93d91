/*
 * Holds eighteen composable lambdas, each created once when the class initializes and kept in a
 * static final field, so every reader shares the same wrapper. composableLambdaInstance builds
 * each one from its own integer key, false as the tracked argument, and a block object made with a
 * small integer. The class is abstract, so it is never instantiated and only holds these fields.
 */
package app.drarino.coroutine;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CategoryListComposables {
    /**
     * ComposableLambda2 classes come from three packages, and the qualified name picks the class.
     * Equal arguments, such as 23 here and in categoryContent3, therefore reach different classes.
     */
    public static final ComposableLambda categoryContent1 = ComposableLambdaKt.composableLambdaInstance(-1234559209, false, new app.analytics.ComposableLambda2(21));
    public static final ComposableLambda categoryContent2 = ComposableLambdaKt.composableLambdaInstance(-1955794081, false, new app.drarino.coroutine.ComposableLambda2(5));
    /**
     * budget.ui.ComposableLambda2 gets each argument from 23 to 29 exactly once across this
     * holder's fields.
     */
    public static final ComposableLambda categoryContent3 = ComposableLambdaKt.composableLambdaInstance(-140306592, false, new budget.ui.ComposableLambda2(23));
    public static final ComposableLambda categoryContent4 = ComposableLambdaKt.composableLambdaInstance(646789155, false, new budget.ui.ComposableLambda2(24));
    public static final ComposableLambda categoryContent5 = ComposableLambdaKt.composableLambdaInstance(-2087955304, false, new budget.ui.ComposableLambda2(25));
    public static final ComposableLambda categoryContent6 = ComposableLambdaKt.composableLambdaInstance(1283122318, false, new budget.ui.ComposableLambda2(26));
    public static final ComposableLambda categoryContent7 = ComposableLambdaKt.composableLambdaInstance(2026792546, false, new androidx.compose.foundation.text.selection.SearchBarLabelContent(3));
    public static final ComposableLambda categoryContent8 = ComposableLambdaKt.composableLambdaInstance(3215842, false, new app.analytics.ComposableLambda2(22));
    public static final ComposableLambda categoryContent9 = ComposableLambdaKt.composableLambdaInstance(-507796317, false, new app.analytics.ComposableLambda2(23));
    public static final ComposableLambda categoryContent10 = ComposableLambdaKt.composableLambdaInstance(1683754247, false, new app.analytics.ComposableLambda2(24));
    public static final ComposableLambda categoryContent11 = ComposableLambdaKt.composableLambdaInstance(-90699190, false, new budget.ui.ComposableLambda2(27));
    public static final ComposableLambda categoryContent12 = ComposableLambdaKt.composableLambdaInstance(1846357697, false, new budget.ui.ComposableLambda2(28));
    public static final ComposableLambda categoryContent13 = ComposableLambdaKt.composableLambdaInstance(-2062747197, false, new budget.ui.ComposableLambda2(29));
    /**
     * This package's ComposableLambda2 gets 0 to 5 in this holder, 6 to 11 in
     * CategoryScreenComposables and 12 to 14 in CategoryPickerComposables, so no argument repeats
     * across the three holders.
     */
    public static final ComposableLambda categoryContent14 = ComposableLambdaKt.composableLambdaInstance(-1447056681, false, new app.drarino.coroutine.ComposableLambda2(0));
    public static final ComposableLambda categoryContent15 = ComposableLambdaKt.composableLambdaInstance(-1100953820, false, new app.drarino.coroutine.ComposableLambda2(1));
    public static final ComposableLambda categoryContent16 = ComposableLambdaKt.composableLambdaInstance(299436109, false, new app.drarino.coroutine.ComposableLambda2(2));
    public static final ComposableLambda categoryContent17 = ComposableLambdaKt.composableLambdaInstance(584177924, false, new app.drarino.coroutine.ComposableLambda2(3));
    public static final ComposableLambda categoryContent18 = ComposableLambdaKt.composableLambdaInstance(-1221325371, false, new app.drarino.coroutine.ComposableLambda2(4));

}
