/*
 * Runs one navigation step on a NavHostController when invoked, chosen by the index fixed at
 * construction. The step navigates to a destination object through Navigator.navigateTo or goes
 * back with Navigator.navigateBack. For index 10 it instead goes to Home with Navigator.popAppLock
 * through navigateAndDispatch. Every call returns kotlin.Unit.INSTANCE, as a Unit-returning
 * Function0 must.
 */
package app.navigation2;

import androidx.navigation.NavHostController;
import com.mirelio.drarino.presentation.navigation.Chat;
import com.mirelio.drarino.presentation.navigation.Home;
import com.mirelio.drarino.presentation.navigation.NotificationSettings;
import com.mirelio.drarino.presentation.navigation.Settings;
import com.mirelio.drarino.presentation.navigation.Subscriptions;
import com.mirelio.drarino.presentation.navigation.Transactions;
import com.mirelio.drarino.presentation.navigation.UnrecognizedSms;

public final class NavigateAction implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final NavHostController navigator;

    public NavigateAction(NavHostController animatedScopeHost, int index) {
        this.index = index;
        this.navigator = animatedScopeHost;
    }

    // Each index either navigates to a fixed destination or goes back.
    @Override
    public final Object invoke() {
        // Several indices share a step. 4, 5, 6, 8, 9, 11, 12, 14, 15, 17 and 18 all go back, and
        // 13 and 16 both open Settings. Index 7 matches the default, so 20 or -1 also go to
        // UnrecognizedSms.
        switch (this.index) {
            case 0:
                Navigator.navigateTo(this.navigator, Chat.INSTANCE);
                break;
            case 1:
                NavHostController animatedScopeHost = navigator;
                // Cases 1 and 2 differ only in focusSearch, off versus on.
                Transactions transactions = new Transactions(null, null, null, null, null, false);
                Navigator.navigateTo(animatedScopeHost, transactions);
                break;
            case 2:
                NavHostController animatedScopeHost2 = navigator;
                // A new Transactions is built on each invocation rather than shared between calls.
                Transactions transactions2 = new Transactions(null, null, null, null, null, true);
                Navigator.navigateTo(animatedScopeHost2, transactions2);
                break;
            case 3:
                Navigator.navigateTo(this.navigator, Subscriptions.INSTANCE);
                break;
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 11:
            case 12:
            case 14:
            case 15:
                Navigator.navigateBack(this.navigator);
                break;
            case 7:
                Navigator.navigateTo(this.navigator, UnrecognizedSms.INSTANCE);
                break;
            case 10:
                NavHostController animatedScopeHost3 = navigator;
                Home home = Home.INSTANCE;
                // This index alone passes Home with Navigator.popAppLock to navigateAndDispatch
                // instead of calling navigateTo.
                Navigator.navigateAndDispatch(animatedScopeHost3, home, Navigator.popAppLock);
                break;
            case 13:
            case 16:
                Navigator.navigateTo(this.navigator, Settings.INSTANCE);
                break;
            case 17:
            case 18:
                Navigator.navigateBack(this.navigator);
                break;
            case 19:
                Navigator.navigateTo(this.navigator, NotificationSettings.INSTANCE);
                break;
            default:
                Navigator.navigateTo(this.navigator, UnrecognizedSms.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
