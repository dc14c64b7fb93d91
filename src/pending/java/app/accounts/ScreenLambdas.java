/*
 * Holds the composable lambdas of the accounts screens as static singletons, built once at class
 * initialization with fixed keys and the tracked flag set to false. Most come from
 * AccountComposableLambda with indices 12 to 26, each used once here, and previewLambda comes from
 * ComposableLambda2 index 9. Ten of the sixteen fields also have a static getter, which returns
 * the same shared instance as the field.
 */
package app.accounts;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenLambdas {
    public static final ComposableLambda listHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1083000189, false, new AccountComposableLambda(12));
    /**
     * The index order differs from the field order, so the field name, not its position, is what
     * ties a lambda to its dispatcher index.
     */
    public static final ComposableLambda emptyListLambda = ComposableLambdaKt.composableLambdaInstance(185995514, false, new AccountComposableLambda(24));
    public static final ComposableLambda summaryLambda = ComposableLambdaKt.composableLambdaInstance(1893933369, false, new AccountComposableLambda(25));
    public static final ComposableLambda legendLambda = ComposableLambdaKt.composableLambdaInstance(251607211, false, new AccountComposableLambda(26));
    public static final ComposableLambda swipeLambda = ComposableLambdaKt.composableLambdaInstance(-108742864, false, new AccountComposableLambda(13));
    public static final ComposableLambda dialogTitleLambda = ComposableLambdaKt.composableLambdaInstance(-2131183070, false, new AccountComposableLambda(14));
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(-696205135, false, new AccountComposableLambda(15));
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(1576321955, false, new AccountComposableLambda(16));
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(-1604219712, false, new AccountComposableLambda(17));
    public static final ComposableLambda bannerLambda = ComposableLambdaKt.composableLambdaInstance(-1034842028, false, new AccountComposableLambda(18));
    public static final ComposableLambda tabLambda = ComposableLambdaKt.composableLambdaInstance(462604083, false, new AccountComposableLambda(19));
    public static final ComposableLambda menuLambda = ComposableLambdaKt.composableLambdaInstance(1960050194, false, new AccountComposableLambda(20));
    public static final ComposableLambda chipLambda = ComposableLambdaKt.composableLambdaInstance(-1848302087, false, new AccountComposableLambda(21));
    public static final ComposableLambda tooltipLambda = ComposableLambdaKt.composableLambdaInstance(-135001801, false, new AccountComposableLambda(22));
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(721648342, false, new AccountComposableLambda(23));
    /**
     * The one lambda in this class that is not built from AccountComposableLambda.
     */
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1690689478, false, new ComposableLambda2(9));

    /**
     * Returns the shared instance itself, so callers using the getter and callers using the field
     * get the same object.
     */
    public static ComposableLambda getBannerLambda() {
        return bannerLambda;
    }

    public static ComposableLambda getListHeaderLambda() {
        return listHeaderLambda;
    }

    public static ComposableLambda getTooltipLambda() {
        return tooltipLambda;
    }

    public static ComposableLambda getSheetLambda() {
        return sheetLambda;
    }

    public static ComposableLambda getPreviewLambda() {
        return previewLambda;
    }

    public static ComposableLambda getChipLambda() {
        return chipLambda;
    }

    /**
     * Fields without a getter, such as summaryLambda or cardLambda, can only be reached directly
     * through the public field.
     */
    public static ComposableLambda getEmptyListLambda() {
        return emptyListLambda;
    }

    public static ComposableLambda getMenuLambda() {
        return menuLambda;
    }

    public static ComposableLambda getTabLambda() {
        return tabLambda;
    }

    public static ComposableLambda getFooterLambda() {
        return footerLambda;
    }
}
