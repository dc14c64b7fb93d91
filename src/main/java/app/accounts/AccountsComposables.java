package app.accounts;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The accounts screens' content lambdas (ComposableLambdaHolder kinds), built once at class load
 * under their lambdas' group keys: the manage-accounts button's text and icon (FabLambda reads
 * them), the history sheet's delete icon and balance label, the unlinked card's menu items and the
 * merge's final confirmation.
 */
public abstract class AccountsComposables {
    public static final ComposableLambda fabText = ComposableLambdaKt.composableLambdaInstance(1489783352, false, new ComposableLambdaHolder(8));
    public static final ComposableLambda fabIcon = ComposableLambdaKt.composableLambdaInstance(488727481, false, new ComposableLambdaHolder(9));
    public static final ComposableLambda historyDeleteIcon = ComposableLambdaKt.composableLambdaInstance(-1413841857, false, new ComposableLambdaHolder(0));
    public static final ComposableLambda newBalanceLabel = ComposableLambdaKt.composableLambdaInstance(-614124814, false, new ComposableLambdaHolder(1));
    public static final ComposableLambda deleteText = ComposableLambdaKt.composableLambdaInstance(-722720264, false, new ComposableLambdaHolder(4));
    public static final ComposableLambda deleteIcon = ComposableLambdaKt.composableLambdaInstance(207837525, false, new ComposableLambdaHolder(5));
    public static final ComposableLambda linkToAccountText = ComposableLambdaKt.composableLambdaInstance(-529438577, false, new ComposableLambdaHolder(17));
    public static final ComposableLambda linkIcon = ComposableLambdaKt.composableLambdaInstance(-742995156, false, new ComposableLambdaHolder(18));
    public static final ComposableLambda mergeWarningIcon = ComposableLambdaKt.composableLambdaInstance(1948015166, false, new ComposableLambdaHolder(22));
    public static final ComposableLambda finalConfirmationTitle = ComposableLambdaKt.composableLambdaInstance(1957785727, false, new ComposableLambdaHolder(23));
    public static final ComposableLambda mergingAccountsText = ComposableLambdaKt.composableLambdaInstance(1967556288, false, new ComposableLambdaHolder(24));
}
