/*
 * Supplies the snackbar host slot for several screens as a (Composer, Int) composable lambda, with
 * the index choosing which variant runs. Each branch first decides from the changed flags whether
 * to run or skip. If it runs, it opens a trace section when tracing is active, calls SnackbarHost
 * with the captured state, closes the trace section and returns Unit. The branches differ only in
 * their trace key and label and in whether a custom snackbar content lambda is passed.
 */
package app.ui.lambdas;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.accounts.AccountsComposables;
import app.balance.ScreenLambdas;
import app.drarino.coroutine.CategoryListComposables;
import app.transactions.SubscriptionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarHostContent implements Function2 {
    // Selects which screen's snackbar host this lambda renders.
    public final int index;
    /**
     * Captured at construction and passed to SnackbarHost on every invoke, so the host shows the
     * snackbars this state currently holds.
     */
    public final SnackbarHostState snackbarState;

    public SnackbarHostContent(SnackbarHostState state, int i) {
        this.index = i;
        this.snackbarState = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        // Indexes 0–6 have explicit branches, and 7 or any other value goes to the default branch.
        switch (index) {
            case 0: {
                composer = (Composer) object;
                int intValue = (Integer) object2;
                // The body runs unless the low two bits of the flags equal 2 and the composer
                // allows skipping, and bit 0 forces execution. Example: flags 2 give (false, 0),
                // so the composer may skip. Flags 3 give 3 & 3 = 3, which is not 2, so the first
                // argument is true and the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // traceEventStart and traceEventEnd are called only while tracing is in
                        // progress, and they must stay paired or the trace nesting breaks.
                        ComposerKt.traceEventStart(445007613, intValue, -1, "com.mirelio.drarino.presentation.ui.features.settings.dataprivacy.DataPrivacyScreen.<anonymous> (DataPrivacyScreen.kt:172)");
                    }
                    // With a content lambda supplied, the changed flags are 390 = 6 + 384, where
                    // the extra 384 sets bits for the third parameter. The default mask is 2,
                    // marking only the modifier as defaulted.
                    SnackbarHostKt.SnackbarHost(snackbarState, null, ComposableLambdas.lambdaA, composer, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, skipToGroupEnd moves the composer past this group
                    // so its stored state stays aligned with the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) object;
                int intValue = (Integer) object2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(3688707, intValue, -1, "com.mirelio.drarino.presentation.ui.features.settings.developer.DeveloperScreen.<anonymous> (DeveloperScreen.kt:102)");
                    }
                    // Here the modifier and the snackbar content both use their defaults, shown by
                    // the mask 6 = binary 110, with bits 1 and 2 set for the second and third
                    // parameters.
                    SnackbarHostKt.SnackbarHost(snackbarState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer) object;
                int intValue = (Integer) object2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-175327941, intValue, -1, "com.mirelio.drarino.presentation.ui.features.subscriptions.SubscriptionsScreen.<anonymous>.<anonymous> (SubscriptionsScreen.kt:174)");
                    }
                    SnackbarHostKt.SnackbarHost(snackbarState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (Composer) object;
                int intValue = (Integer) object2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(753412907, intValue, -1, "com.mirelio.drarino.presentation.ui.features.transactions.TransactionDetailScreen.<anonymous> (TransactionDetailScreen.kt:274)");
                    }
                    SnackbarHostKt.SnackbarHost(snackbarState, null, null, composer, 6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                composer = (Composer) object;
                int intValue = (Integer) object2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-564249888, intValue, -1, "com.mirelio.drarino.presentation.ui.features.transactions.TransactionsScreen.<anonymous> (TransactionsScreen.kt:391)");
                    }
                    SnackbarHostKt.SnackbarHost(snackbarState, null, SubscriptionComposables.lambda2, composer, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                composer = (Composer) object;
                int intValue = (Integer) object2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1121545571, intValue, -1, "com.mirelio.drarino.presentation.ui.features.accounts.ManageAccountsScreen.<anonymous> (ManageAccountsScreen.kt:220)");
                    }
                    SnackbarHostKt.SnackbarHost(snackbarState, null, AccountsComposables.lambda, composer, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                composer = (Composer) object;
                int intValue = (Integer) object2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1859983882, intValue, -1, "com.mirelio.drarino.presentation.ui.features.categories.CategoriesScreen.<anonymous> (CategoriesScreen.kt:231)");
                    }
                    SnackbarHostKt.SnackbarHost(snackbarState, null, CategoryListComposables.categoryContent1, composer, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Covers index 7 and any unlisted value, with its own content lambda and trace key.
            default: {
                composer = (Composer) object;
                int intValue = (Integer) object2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(929062008, intValue, -1, "com.mirelio.drarino.presentation.ui.features.home.HomeScreen.<anonymous> (HomeScreen.kt:366)");
                    }
                    SnackbarHostKt.SnackbarHost(snackbarState, null, ScreenLambdas.lambdaA, composer, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
