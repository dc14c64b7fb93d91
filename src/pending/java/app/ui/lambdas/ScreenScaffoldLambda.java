/*
 * Builds the top-bar scaffold for one of eleven screens, chosen by classId, when called with a
 * Composer and a changed mask. Each branch first asks the Composer whether to execute. If it may
 * not, the branch skips the group; otherwise it brackets one AppScaffold call with optional trace
 * events. AppScaffold receives both captured scroll behaviours, a fixed title, accountMenuState,
 * and a content lambda. That lambda is remembered under a branch-specific key and wraps a
 * ScreenLambda2 built from a branch-specific index and the captured action. Only the Accounts
 * branch also passes AccountsComposables.scaffoldLambda, with different masks.
 */
package app.ui.lambdas;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.accounts.AccountsComposables;
import app.graphics.AccountMenuState;
import app.ui.components.AppScaffoldKt;

// Top app bar scaffold content of the settings-style screens; classId selects the screen.
public final class ScreenScaffoldLambda implements f9.e_2 {
    /**
     * Chooses the branch. Values 0 to 9 each map to one title, and any other value falls to the
     * default Appearance branch.
     */
    public final int classId;
    /**
     * Both behaviours are forwarded unchanged, in this order, as AppScaffold's second and third
     * arguments in every branch.
     */
    public final TopAppBarScrollBehavior scrollBehavior;
    public final TopAppBarScrollBehavior secondScrollBehavior;
    /**
     * Passed to every AppScaffold call as the tenth argument, right after the trailing null.
     */
    public final AccountMenuState accountMenuState;
    /**
     * Used only to build ScreenLambda2. Each branch wraps it with its own index, so the same
     * action reaches different content code per screen.
     */
    public final f9.a_2 action;

    /**
     * classId comes last here, after the four captured values, so call sites list the screen id at
     * the end.
     */
    public ScreenScaffoldLambda(TopAppBarScrollBehavior topAppBarScrollBehaviorRememberTopAppBarState, TopAppBarScrollBehavior topAppBarScrollBehaviorRememberTopAppBarState2, AccountMenuState accountMenuState, f9.a_2 action, int classId) {
        this.classId = classId;
        this.scrollBehavior = topAppBarScrollBehaviorRememberTopAppBarState;
        this.secondScrollBehavior = topAppBarScrollBehaviorRememberTopAppBarState2;
        this.accountMenuState = accountMenuState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed changed mask. A null mask throws on unboxing
        // before anything is composed.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute receives whether the low two mask bits differ from 2, plus bit 0.
                // For example, mask 2 gives (false, 0), mask 3 gives (true, 1) and mask 0 gives
                // (true, 0). When it returns false, skipToGroupEnd skips the rest of the group and
                // keeps the previously emitted content.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and trace end are each guarded separately by isTraceInProgress.
                    // The arguments are the branch's group key, the incoming mask, -1, and a label
                    // that only names the event.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1719931259, intValue, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.DataPrivacyScreen.<anonymous> (DataPrivacyScreen.kt:162)");
                    }
                    // AppScaffold's arguments, in order, are: null, the two scroll behaviours, the
                    // title, true, false, null, the remembered content, null, accountMenuState and
                    // false, then the composer and the masks 817916928, 0 and 1377. Every branch
                    // except Accounts shares these masks. The remember key -450778225 ties the
                    // content lambda to this branch.
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "Data Privacy", true, false, null, ComposableLambdaKt.rememberComposableLambda(-450778225, true, new ScreenLambda2(0, this.action), composer, 54), null, this.accountMenuState, false, composer, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(693520197, intValue, -1, "com.example.drarino.presentation.ui.features.settings.developer.DeveloperScreen.<anonymous> (DeveloperScreen.kt:93)");
                    }
                    // The ScreenLambda2 index still equals classId here (1), as it does in cases 0
                    // and 2.
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "Developer Options", true, false, null, ComposableLambdaKt.rememberComposableLambda(1044231601, true, new ScreenLambda2(1, this.action), composer2, 54), null, this.accountMenuState, false, composer2, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1488601768, intValue, -1, "com.example.drarino.presentation.ui.features.settings.notifications.NotificationScreen.<anonymous> (NotificationScreen.kt:118)");
                    }
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "Notifications", true, false, null, ComposableLambdaKt.rememberComposableLambda(-1745740180, true, new ScreenLambda2(2, this.action), composer3, 54), null, this.accountMenuState, false, composer3, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(154117273, intValue, -1, "com.example.drarino.presentation.ui.features.settings.sms.SMSScreen.<anonymous> (SMSScreen.kt:100)");
                    }
                    // Case 3 uses ScreenLambda2 index 6, not 3. Later branches continue with 7, 8,
                    // 10, 13, 18, 19 and 20, so classId and content index are two separate numbers
                    // that must be chosen together for a new screen.
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "SMS", true, false, null, ComposableLambdaKt.rememberComposableLambda(-1959129939, true, new ScreenLambda2(6, this.action), composer4, 54), null, this.accountMenuState, false, composer4, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-438232569, intValue, -1, "com.example.drarino.presentation.ui.features.settings.unrecognized.UnrecognizedSmsScreen.<anonymous> (UnrecognizedSmsScreen.kt:86)");
                    }
                    // Each branch carries two distinct constants: the trace key given to
                    // traceEventStart and the remember key for its content lambda. Here they are
                    // -438232569 and -531714189.
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "Unrecognized Messages", true, false, null, ComposableLambdaKt.rememberComposableLambda(-531714189, true, new ScreenLambda2(7, this.action), composer5, 54), null, this.accountMenuState, false, composer5, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer6.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1954606521, intValue, -1, "com.example.drarino.presentation.ui.features.subscriptions.SubscriptionsScreen.<anonymous>.<anonymous> (SubscriptionsScreen.kt:165)");
                    }
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "Subscriptions", true, false, null, ComposableLambdaKt.rememberComposableLambda(1964587981, true, new ScreenLambda2(8, this.action), composer6, 54), null, this.accountMenuState, false, composer6, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer7.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-35986719, intValue, -1, "com.example.drarino.presentation.ui.features.accounts.ManageAccountsScreen.<anonymous> (ManageAccountsScreen.kt:181)");
                    }
                    // This branch alone fills the seventh argument with
                    // AccountsComposables.scaffoldLambda instead of null. Its masks differ from
                    // the shared ones only there: 1313 lacks bit 6 (64) of 1377, and 819489792
                    // exceeds 817916928 by 1572864 (bits 19 and 20).
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "Accounts", true, false, AccountsComposables.scaffoldLambda, ComposableLambdaKt.rememberComposableLambda(1962102517, true, new ScreenLambda2(10, this.action), composer7, 54), null, this.accountMenuState, false, composer7, 819489792, 0, 1313);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer8.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1994778158, intValue, -1, "com.example.drarino.presentation.ui.features.budgets.BudgetsScreen.<anonymous> (BudgetsScreen.kt:244)");
                    }
                    // Budgets uses index 13; the title and index pair is the only difference from
                    // the neighbouring branches.
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "Budgets", true, false, null, ComposableLambdaKt.rememberComposableLambda(-402492518, true, new ScreenLambda2(13, this.action), composer8, 54), null, this.accountMenuState, false, composer8, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer9.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1092821511, intValue, -1, "com.example.drarino.presentation.ui.features.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:132)");
                    }
                    // Settings pairs with ScreenLambda2 index 18, and the remaining masks are the
                    // shared 817916928, 0 and 1377.
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "Settings", true, false, null, ComposableLambdaKt.rememberComposableLambda(-1721353115, true, new ScreenLambda2(18, this.action), composer9, 54), null, this.accountMenuState, false, composer9, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer10.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1098330841, intValue, -1, "com.example.drarino.presentation.ui.features.settings.about.AboutScreen.<anonymous> (AboutScreen.kt:81)");
                    }
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "About", true, false, null, ComposableLambdaKt.rememberComposableLambda(-1091112211, true, new ScreenLambda2(19, this.action), composer10, 54), null, this.accountMenuState, false, composer10, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return q8.z.a;
            }
            // Any classId other than 0 to 9 reaches this branch. An unknown id therefore shows the
            // Appearance scaffold with ScreenLambda2 index 20 rather than failing.
            default: {
                Composer composer11 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer11.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1492725310, intValue, -1, "com.example.drarino.presentation.ui.features.settings.appearance.AppearanceScreen.<anonymous> (AppearanceScreen.kt:162)");
                    }
                    AppScaffoldKt.AppScaffold(null, this.scrollBehavior, this.secondScrollBehavior, "Appearance", true, false, null, ComposableLambdaKt.rememberComposableLambda(688994774, true, new ScreenLambda2(20, this.action), composer11, 54), null, this.accountMenuState, false, composer11, 817916928, 0, 1377);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Like every branch, this one returns q8.z.a whether the group was skipped or
                // composed.
                return q8.z.a;
            }
        }
    }
}
