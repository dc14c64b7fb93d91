package app.navigation2;

import androidx.navigation.NavHostController;
import com.mirelio.drarino.presentation.navigation.AccountDetail;

/**
 * Glue written from its caller (NavHostContent2's manage-accounts destination): a two-argument
 * callback that opens an account's detail from its bank name and last four digits.
 */
public final class NavigateWithArgsAction implements kotlin.jvm.functions.Function2 {
    public final NavHostController navigator;
    public final int index;

    public NavigateWithArgsAction(NavHostController navigator, int index) {
        this.navigator = navigator;
        this.index = index;
    }

    @Override
    public final Object invoke(Object bankName, Object accountLast4) {
        Navigator.navigateTo(this.navigator, new AccountDetail((String) bankName, (String) accountLast4));
        return kotlin.Unit.INSTANCE;
    }
}
