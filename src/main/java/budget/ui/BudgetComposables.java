/*
 * Builds the budget screens' composable lambdas once, as static final fields created when the
 * class is first initialized, and hands the same instances to every reader. Each field pairs its
 * own Compose key with a body. Most bodies are ComposableLambda2 objects built from an int, taken
 * from this package or from app.analytics, and iconLambda's body does nothing and returns Unit.
 * Ten of the fields also have static getters; the rest can be reached only through the public
 * fields.
 */
package budget.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Abstract and holding only static members, so it works as a holder and cannot be created with
 * new.
 */
public abstract class BudgetComposables {
    /**
     * Compose identifies each lambda by the key in the first argument, and every field here uses a
     * different key. The false is the tracked flag, passed the same way for every field.
     */
    public static final ComposableLambda dashboardLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1872810771, false, new ComposableLambda2(4));
    public static final ComposableLambda summaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(419845196, false, new ComposableLambda2(5));
    public static final ComposableLambda listLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1582466133, false, new ComposableLambda2(6));
    public static final ComposableLambda chartLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(710189834, false, new ComposableLambda2(7));
    public static final ComposableLambda settingsLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1292121495, false, new ComposableLambda2(8));
    public static final ComposableLambda dialogLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1000534472, false, new ComposableLambda2(9));
    public static final ComposableLambda sheetLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1001776857, false, new ComposableLambda2(10));
    public static final ComposableLambda toolbarLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1581596292, false, new ComposableLambda2(11));
    public static final ComposableLambda fabLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1466404952, false, new ComposableLambda2(12));
    public static final ComposableLambda bannerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-774778095, false, new ComposableLambda2(13));
    public static final ComposableLambda dividerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-132371247, false, new ComposableLambda2(14));
    public static final ComposableLambda placeholderLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1198892550, false, new ComposableLambda2(15));
    public static final ComposableLambda noticeLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1909918988, false, new ComposableLambda2(16));
    public static final ComposableLambda footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2117640182, false, new ComposableLambda2(17));
    /**
     * The body class changes from here on. tabLambda, badgeLambda, switchLambda and cardLambda use
     * app.analytics.ComposableLambda2, while the others use this package's class. The int alone
     * therefore does not decide the body: 18 builds tabLambda from app.analytics but chipLambda
     * from this package.
     */
    public static final ComposableLambda tabLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-802062169, false, new app.analytics.ComposableLambda2(18));
    public static final ComposableLambda badgeLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(540452591, false, new app.analytics.ComposableLambda2(19));
    public static final ComposableLambda chipLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(279004865, false, new ComposableLambda2(18));
    public static final ComposableLambda tooltipLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-644490998, false, new ComposableLambda2(19));
    public static final ComposableLambda switchLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-561866042, false, new app.analytics.ComposableLambda2(20));
    public static final ComposableLambda cardLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2100785210, false, new app.analytics.ComposableLambda2(17));
    /**
     * The period row's segment icon (SegmentedRowContent), written from that caller: a constant
     * icon slot draws nothing, so no check mark widens the picked period's segment. Its key is
     * this file's own choice.
     */
    public static final ComposableLambda iconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1433107602, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> kotlin.Unit.INSTANCE);

    /**
     * Returns the shared static instance, not a new one, so repeated calls give Compose the same
     * lambda object.
     */
    public static ComposableLambda getBadgeLambda() {
        return badgeLambda;
    }

    public static ComposableLambda getChartLambda() {
        return chartLambda;
    }

    /**
     * The other getters work the same way. toolbarLambda, fabLambda, chipLambda, iconLambda and
     * the other seven fields without getters are read as fields.
     */
    public static ComposableLambda getDashboardLambda() {
        return dashboardLambda;
    }

    public static ComposableLambda getDialogLambda() {
        return dialogLambda;
    }

    public static ComposableLambda getFooterLambda() {
        return footerLambda;
    }

    public static ComposableLambda getListLambda() {
        return listLambda;
    }

    public static ComposableLambda getNoticeLambda() {
        return noticeLambda;
    }

    public static ComposableLambda getSettingsLambda() {
        return settingsLambda;
    }

    public static ComposableLambda getSheetLambda() {
        return sheetLambda;
    }

    public static ComposableLambda getSummaryLambda() {
        // summaryLambda's getter is the last one; there are no setters, since every field is
        // final.
        return summaryLambda;
    }
}
