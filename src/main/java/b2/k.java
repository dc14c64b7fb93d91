package b2;

import androidx.navigation.NavHostController;
import app.functions.ClickAction;
import app.navigation2.Navigator;
import com.mirelio.drarino.presentation.navigation.About;
import com.mirelio.drarino.presentation.navigation.Appearance;
import com.mirelio.drarino.presentation.navigation.Budgets;
import com.mirelio.drarino.presentation.navigation.Categories;
import com.mirelio.drarino.presentation.navigation.CreateRule;
import com.mirelio.drarino.presentation.navigation.DataPrivacy;
import com.mirelio.drarino.presentation.navigation.Licenses;
import com.mirelio.drarino.presentation.navigation.ManageAccounts;
import com.mirelio.drarino.presentation.navigation.NotificationSettings;
import com.mirelio.drarino.presentation.navigation.Profile;
import com.mirelio.drarino.presentation.navigation.Rules;
import com.mirelio.drarino.presentation.navigation.Settings;
import com.mirelio.drarino.presentation.navigation.SmsSettings;
import com.mirelio.drarino.presentation.navigation.UnrecognizedSms;

/**
 * Glue written from its callers (the nav host's destinations): a no-argument navigation callback
 * fixed by index over one controller. The destinations' back buttons pop the back stack; the
 * others open the route their screen's button names (the settings list's ten rows open the
 * screens under Settings in the graph's order). The developer options buttons (10, 17) open the
 * budgets list's Budgets route, whose graph entry hands the list what opens a budget's detail and
 * its history.
 */
public final class k implements kotlin.jvm.functions.Function0, ClickAction {
    public final NavHostController navController;
    public final int index;

    public k(NavHostController navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 3:
                Navigator.navigateTo(navController, UnrecognizedSms.INSTANCE);
                break;
            case 9:
                Navigator.navigateTo(navController, Licenses.INSTANCE);
                break;
            case 10:
                Navigator.navigateTo(navController, new Budgets(null));
                break;
            case 13:
                Navigator.navigateTo(navController, new CreateRule(null));
                break;
            case 17:
                Navigator.navigateTo(navController, new Budgets(null));
                break;
            case 18:
                Navigator.navigateTo(navController, Profile.INSTANCE);
                break;
            case 19:
                Navigator.navigateTo(navController, Appearance.INSTANCE);
                break;
            case 20:
                Navigator.navigateTo(navController, NotificationSettings.INSTANCE);
                break;
            case 21:
                Navigator.navigateTo(navController, SmsSettings.INSTANCE);
                break;
            case 22:
                Navigator.navigateTo(navController, DataPrivacy.INSTANCE);
                break;
            case 23:
                Navigator.navigateTo(navController, Rules.INSTANCE);
                break;
            case 24:
                Navigator.navigateTo(navController, Categories.INSTANCE);
                break;
            case 25:
                Navigator.navigateTo(navController, ManageAccounts.INSTANCE);
                break;
            case 26:
                Navigator.navigateTo(navController, About.INSTANCE);
                break;
            case 29:
                Navigator.navigateTo(navController, Settings.INSTANCE);
                break;
            default:
                // 2, 4 to 8, 12, 14 to 16, 27, 28: back.
                Navigator.navigateBack(navController);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
