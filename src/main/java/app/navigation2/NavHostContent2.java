/*
 * Renders the composable for one nav-host destination, picked by the index given at construction.
 * It is invoked with the animated scope, the back-stack entry, the composer and the changed mask.
 * Each branch casts these arguments and opens a trace section when tracing is on. It then
 * remembers its callbacks in the composer, keyed on the navigator instance, and calls one screen
 * with them and the loading flag read from the shared state. The remember blocks in a branch must
 * run in the same order on every composition, because the composer matches stored values by
 * position.
 */
package app.navigation2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.functions.ClickAction;
import kotlin.jvm.functions.Function1;

import app.accounts.AccountListItems;
import app.drarino.coroutine.CategoryChipRow;
import app.model2.SettingsScreenKt;
import app.panels.ContentPanel;
import app.settingsui.UiState;
import app.topbar.TopBarHost;
import app.ui.compose2.ActionsBar;
import app.ui.lambdas.DataPrivacyScreenKt;
import ui.composables.RulesScreenKt;
import com.mirelio.drarino.NavigationHandler;
import com.mirelio.drarino.UiHelpers;

/**
 * One instance stands for one destination. The index is final, so the same object renders the same
 * screen on every call, and only the navigator and the state it reads change what that screen
 * gets.
 */
public final class NavHostContent2 implements kotlin.jvm.functions.Function4 {

    /**
     * Selects the branch in invoke. Values 0 to 6 each pick a screen; 7 and any other value,
     * negatives included, fall to the default branch with DataPrivacyScreen.
     */
    public final int index;
    /**
     * Passed into every callback built here and used as the remember key through changedInstance.
     * Handing in a different controller instance makes the next composition rebuild all of that
     * branch's callbacks.
     */
    public final NavHostController navigator;
    /**
     * Read with getValue inside composition, so a change to the UiState it holds recomposes
     * whichever branch is shown. Only isLoading is taken from it.
     */
    public final State uiState;

    /**
     * The parameters come in the order navigator, state, index, while the fields are set index
     * first; callers must pass the index last.
     */
    public NavHostContent2(NavHostController animatedScopeHost, State uiState, int index) {
        this.index = index;
        this.navigator = animatedScopeHost;
        this.uiState = uiState;
    }

    // Each index renders one composable destination of the nav host.
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // The switch runs on every invocation, not once. A caller that reuses this object for
        // another route still gets the screen of the stored index.
        switch (this.index) {
            // Builds ActionsBar with two callbacks: NavigateAction 6, which goes back, and
            // NavigateAction 7, which navigates to UnrecognizedSms.
            case 0:
                AnimatedContentScope animatedComposable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                // The four arguments arrive untyped, so each cast throws ClassCastException if the
                // caller passes other types. The int from unboxIntChecked is used only as the
                // changed mask handed to traceEventStart, and the scope and entry are not read
                // beyond that call.
                int unboxIntChecked = UiHelpers.unboxIntChecked((Integer) changedArg, animatedComposable, "$this$composable", it, "it");
                // Trace start and end are each guarded by their own isTraceInProgress check. The
                // numeric key and tag string passed to traceEventStart only label this section in
                // traces; no other code reads them.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(276391189, unboxIntChecked, -1, "com.mirelio.drarino.presentation.navigation.DrarinoNavHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrarinoNavHost.kt:343)");
                }
                NavHostController animatedScopeHost = this.navigator;
                // changedInstance compares the navigator with the one stored at this slot in the
                // previous composition and records the new one, and rememberedValue then reads the
                // next slot. On the first composition that slot holds
                // Composer.Companion.getEmpty(), so the callback is created and stored. Later
                // compositions reuse the stored object unless the navigator instance changed.
                boolean rememberedValue = composer.changedInstance(animatedScopeHost);
                Object parentValue = composer.rememberedValue();
                // changedInstance and rememberedValue run as separate statements before this test,
                // so they advance the composer's slots on every composition whatever the outcome.
                // Moving either into the condition could skip it and shift every later slot.
                if (rememberedValue != false || parentValue == Composer.Companion.getEmpty()) {
                    parentValue = new NavigateAction(animatedScopeHost, 6);
                    composer.updateRememberedValue(parentValue);
                }
                // The stored value comes back only through this cast. If the order of the remember
                // blocks shifted, the cast would meet a value of another class and throw.
                kotlin.jvm.functions.Function0 haptic2 = (kotlin.jvm.functions.Function0) parentValue;
                boolean rememberedValue2 = composer.changedInstance(animatedScopeHost);
                Object parentValue2 = composer.rememberedValue();
                if (rememberedValue2 != false || parentValue2 == Composer.Companion.getEmpty()) {
                    parentValue2 = new NavigateAction(animatedScopeHost, 7);
                    composer.updateRememberedValue(parentValue2);
                }
                // isLoading is read at call time. The composer and a changed mask of 0 come last,
                // so the screen gets no precomputed change flags for its arguments and compares
                // them itself.
                ActionsBar.show(haptic2, (kotlin.jvm.functions.Function0) parentValue2, null, ((UiState) this.uiState.getValue()).isLoading(), composer, 0);
                // Closes the section opened at the top of the branch. It must stay after the
                // screen call so the trace section spans that call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Every branch returns kotlin.Unit.INSTANCE, the result a Unit-returning Function4
                // must give.
                return kotlin.Unit.INSTANCE;
            // Builds ContentPanel with a single callback, NavigateAction 15, which goes back.
            case 1:
                AnimatedContentScope animatedComposable2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it2 = (NavBackStackEntry) entryArg;
                Composer composer2 = (Composer) composerArg;
                int unboxIntChecked2 = UiHelpers.unboxIntChecked((Integer) changedArg, animatedComposable2, "$this$composable", it2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2082411506, unboxIntChecked2, -1, "com.mirelio.drarino.presentation.navigation.DrarinoNavHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrarinoNavHost.kt:378)");
                }
                NavHostController animatedScopeHost2 = this.navigator;
                boolean rememberedValue6 = composer2.changedInstance(animatedScopeHost2);
                Object parentValue7 = composer2.rememberedValue();
                if (rememberedValue6 != false || parentValue7 == Composer.Companion.getEmpty()) {
                    // In NavigateAction, 15 shares the back step with 4, 5, 6, 8, 9, 11, 12, 14,
                    // 17 and 18, so picking another of those would behave the same.
                    parentValue7 = new NavigateAction(animatedScopeHost2, 15);
                    composer2.updateRememberedValue(parentValue7);
                }
                // ContentPanel takes one callback before the null, where ActionsBar takes two. The
                // loading flag, composer and mask follow in the same order as in the other
                // branches.
                ContentPanel.show((kotlin.jvm.functions.Function0) parentValue7, null, ((UiState) this.uiState.getValue()).isLoading(), composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Builds CategoryChipRow with a single b2.k callback built with selector 14,
            // remembered the same way as the NavigateAction callbacks.
            case 2:
                AnimatedContentScope animatedComposable3 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it3 = (NavBackStackEntry) entryArg;
                Composer composer3 = (Composer) composerArg;
                int unboxIntChecked3 = UiHelpers.unboxIntChecked((Integer) changedArg, animatedComposable3, "$this$composable", it3, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1252762513, unboxIntChecked3, -1, "com.mirelio.drarino.presentation.navigation.DrarinoNavHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrarinoNavHost.kt:390)");
                }
                NavHostController animatedScopeHost3 = this.navigator;
                boolean rememberedValue10 = composer3.changedInstance(animatedScopeHost3);
                Object parentValue8 = composer3.rememberedValue();
                if (rememberedValue10 != false || parentValue8 == Composer.Companion.getEmpty()) {
                    parentValue8 = new b2.k(animatedScopeHost3, 14);
                    composer3.updateRememberedValue(parentValue8);
                }
                CategoryChipRow.show((kotlin.jvm.functions.Function0) parentValue8, null, ((UiState) this.uiState.getValue()).isLoading(), composer3, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Builds the account management screen from a back callback and a two-argument
            // callback made by NavigateWithArgsAction with selector 3.
            case 3:
                AnimatedContentScope animatedComposable4 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it4 = (NavBackStackEntry) entryArg;
                Composer composer4 = (Composer) composerArg;
                int unboxIntChecked4 = UiHelpers.unboxIntChecked((Integer) changedArg, animatedComposable4, "$this$composable", it4, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-406535473, unboxIntChecked4, -1, "com.mirelio.drarino.presentation.navigation.DrarinoNavHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrarinoNavHost.kt:414)");
                }
                NavHostController animatedScopeHost4 = this.navigator;
                boolean rememberedValue14 = composer4.changedInstance(animatedScopeHost4);
                Object parentValue9 = composer4.rememberedValue();
                if (rememberedValue14 != false || parentValue9 == Composer.Companion.getEmpty()) {
                    // With 9, NavigateAction goes back. The next slot holds a
                    // NavigateWithArgsAction cast to kotlin.jvm.functions.Function2, so the two slots store different
                    // classes and swapping the blocks would break both casts.
                    parentValue9 = new NavigateAction(animatedScopeHost4, 9);
                    composer4.updateRememberedValue(parentValue9);
                }
                kotlin.jvm.functions.Function0 haptic4 = (kotlin.jvm.functions.Function0) parentValue9;
                boolean rememberedValue15 = composer4.changedInstance(animatedScopeHost4);
                Object parentValue10 = composer4.rememberedValue();
                if (rememberedValue15 != false || parentValue10 == Composer.Companion.getEmpty()) {
                    parentValue10 = new NavigateWithArgsAction(animatedScopeHost4, 3);
                    composer4.updateRememberedValue(parentValue10);
                }
                // ManageAccountsScreen gets the second callback as kotlin.jvm.functions.Function2,
                // so NavigateWithArgsAction must implement that interface for the cast to pass.
                AccountListItems.ManageAccountsScreen(haptic4, (kotlin.jvm.functions.Function2) parentValue10, null, ((UiState) this.uiState.getValue()).isLoading(), composer4, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Builds RulesScreen from two b2.k callbacks, selectors 12 and 13, and a
            // NavigationHandler with selector 2. That gives three remember blocks in a fixed
            // order.
            case 4:
                AnimatedContentScope animatedComposable5 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it5 = (NavBackStackEntry) entryArg;
                Composer composer5 = (Composer) composerArg;
                int unboxIntChecked5 = UiHelpers.unboxIntChecked((Integer) changedArg, animatedComposable5, "$this$composable", it5, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2065833459, unboxIntChecked5, -1, "com.mirelio.drarino.presentation.navigation.DrarinoNavHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrarinoNavHost.kt:440)");
                }
                NavHostController animatedScopeHost5 = this.navigator;
                boolean rememberedValue18 = composer5.changedInstance(animatedScopeHost5);
                Object parentValue11 = composer5.rememberedValue();
                if (rememberedValue18 != false || parentValue11 == Composer.Companion.getEmpty()) {
                    // These selectors go to b2.k, not NavigateAction, so NavigateAction's table of
                    // indices does not describe them.
                    parentValue11 = new b2.k(animatedScopeHost5, 12);
                    composer5.updateRememberedValue(parentValue11);
                }
                kotlin.jvm.functions.Function0 haptic6 = (kotlin.jvm.functions.Function0) parentValue11;
                boolean rememberedValue19 = composer5.changedInstance(animatedScopeHost5);
                Object parentValue12 = composer5.rememberedValue();
                if (rememberedValue19 != false || parentValue12 == Composer.Companion.getEmpty()) {
                    parentValue12 = new b2.k(animatedScopeHost5, 13);
                    composer5.updateRememberedValue(parentValue12);
                }
                // clickAction stays typed as Function0 and is passed unchanged as RulesScreen's
                // second argument, with no ClickAction cast as in the settings branch.
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) parentValue12;
                boolean rememberedValue20 = composer5.changedInstance(animatedScopeHost5);
                Object parentValue13 = composer5.rememberedValue();
                if (rememberedValue20 != false || parentValue13 == Composer.Companion.getEmpty()) {
                    // The third callback is a NavigationHandler, passed to RulesScreen as a Function1 (the
                    // default mask 8 leaves the view model to its default).
                    // Its position in the argument list must keep matching that type.
                    parentValue13 = new NavigationHandler(animatedScopeHost5, 2);
                    composer5.updateRememberedValue(parentValue13);
                }
                // RulesScreen's arguments run three callbacks, null, the loading flag, the
                // composer, then the changed mask 0 and the default mask.
                RulesScreenKt.RulesScreen(haptic6, clickAction, (Function1) parentValue13, null, ((UiState) this.uiState.getValue()).isLoading(), composer5, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Builds SettingsScreen from eleven b2.k callbacks: selectors 16 and 18 through 26 in
            // that order, then 17 last. Each is remembered in its own block, so this branch holds
            // eleven pairs of slots, and reordering the blocks changes which stored callback each
            // slot returns.
            case 5:
                AnimatedContentScope animatedComposable6 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it6 = (NavBackStackEntry) entryArg;
                Composer composer6 = (Composer) composerArg;
                int unboxIntChecked6 = UiHelpers.unboxIntChecked((Integer) changedArg, animatedComposable6, "$this$composable", it6, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1158852391, unboxIntChecked6, -1, "com.mirelio.drarino.presentation.navigation.DrarinoNavHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrarinoNavHost.kt:272)");
                }
                NavHostController animatedScopeHost6 = this.navigator;
                // All eleven changedInstance checks use the same navigator. A new controller
                // instance therefore rebuilds all eleven callbacks in one composition, and an
                // unchanged one rebuilds none unless a slot is empty.
                boolean rememberedValue24 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue14 = composer6.rememberedValue();
                if (rememberedValue24 != false || parentValue14 == Composer.Companion.getEmpty()) {
                    parentValue14 = new b2.k(animatedScopeHost6, 16);
                    composer6.updateRememberedValue(parentValue14);
                }
                // The locals are typed Function0 but are cast to ClickAction at the call. Each
                // b2.k object stored here must therefore also implement ClickAction, or the call
                // throws ClassCastException.
                kotlin.jvm.functions.Function0 clickAction2 = (kotlin.jvm.functions.Function0) parentValue14;
                boolean rememberedValue25 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue15 = composer6.rememberedValue();
                if (rememberedValue25 != false || parentValue15 == Composer.Companion.getEmpty()) {
                    parentValue15 = new b2.k(animatedScopeHost6, 18);
                    composer6.updateRememberedValue(parentValue15);
                }
                kotlin.jvm.functions.Function0 clickAction3 = (kotlin.jvm.functions.Function0) parentValue15;
                boolean rememberedValue26 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue16 = composer6.rememberedValue();
                if (rememberedValue26 != false || parentValue16 == Composer.Companion.getEmpty()) {
                    parentValue16 = new b2.k(animatedScopeHost6, 19);
                    composer6.updateRememberedValue(parentValue16);
                }
                kotlin.jvm.functions.Function0 clickAction4 = (kotlin.jvm.functions.Function0) parentValue16;
                boolean rememberedValue27 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue17 = composer6.rememberedValue();
                if (rememberedValue27 != false || parentValue17 == Composer.Companion.getEmpty()) {
                    parentValue17 = new b2.k(animatedScopeHost6, 20);
                    composer6.updateRememberedValue(parentValue17);
                }
                kotlin.jvm.functions.Function0 clickAction5 = (kotlin.jvm.functions.Function0) parentValue17;
                boolean rememberedValue28 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue18 = composer6.rememberedValue();
                if (rememberedValue28 != false || parentValue18 == Composer.Companion.getEmpty()) {
                    parentValue18 = new b2.k(animatedScopeHost6, 21);
                    composer6.updateRememberedValue(parentValue18);
                }
                kotlin.jvm.functions.Function0 clickAction6 = (kotlin.jvm.functions.Function0) parentValue18;
                boolean rememberedValue29 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue19 = composer6.rememberedValue();
                if (rememberedValue29 != false || parentValue19 == Composer.Companion.getEmpty()) {
                    parentValue19 = new b2.k(animatedScopeHost6, 22);
                    composer6.updateRememberedValue(parentValue19);
                }
                kotlin.jvm.functions.Function0 clickAction7 = (kotlin.jvm.functions.Function0) parentValue19;
                boolean rememberedValue30 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue20 = composer6.rememberedValue();
                if (rememberedValue30 != false || parentValue20 == Composer.Companion.getEmpty()) {
                    parentValue20 = new b2.k(animatedScopeHost6, 23);
                    composer6.updateRememberedValue(parentValue20);
                }
                kotlin.jvm.functions.Function0 clickAction8 = (kotlin.jvm.functions.Function0) parentValue20;
                boolean rememberedValue31 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue21 = composer6.rememberedValue();
                if (rememberedValue31 != false || parentValue21 == Composer.Companion.getEmpty()) {
                    parentValue21 = new b2.k(animatedScopeHost6, 24);
                    composer6.updateRememberedValue(parentValue21);
                }
                kotlin.jvm.functions.Function0 clickAction9 = (kotlin.jvm.functions.Function0) parentValue21;
                boolean rememberedValue32 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue22 = composer6.rememberedValue();
                if (rememberedValue32 != false || parentValue22 == Composer.Companion.getEmpty()) {
                    parentValue22 = new b2.k(animatedScopeHost6, 25);
                    composer6.updateRememberedValue(parentValue22);
                }
                kotlin.jvm.functions.Function0 clickAction10 = (kotlin.jvm.functions.Function0) parentValue22;
                boolean rememberedValue33 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue23 = composer6.rememberedValue();
                if (rememberedValue33 != false || parentValue23 == Composer.Companion.getEmpty()) {
                    parentValue23 = new b2.k(animatedScopeHost6, 26);
                    composer6.updateRememberedValue(parentValue23);
                }
                kotlin.jvm.functions.Function0 clickAction11 = (kotlin.jvm.functions.Function0) parentValue23;
                boolean rememberedValue34 = composer6.changedInstance(animatedScopeHost6);
                Object parentValue24 = composer6.rememberedValue();
                if (rememberedValue34 != false || parentValue24 == Composer.Companion.getEmpty()) {
                    // Selector 17 is created last and passed as the twelfth argument. Its place
                    // follows the call's parameter order, not the numeric order of the selectors.
                    parentValue24 = new b2.k(animatedScopeHost6, 17);
                    composer6.updateRememberedValue(parentValue24);
                }
                // SettingsScreen takes two trailing changed masks, both 0, because its parameter
                // count is larger than one mask covers; the default mask 4097 leaves the modifier
                // and the view model to their defaults.
                SettingsScreenKt.SettingsScreen(null, (ClickAction) clickAction2, (ClickAction) clickAction3, (ClickAction) clickAction4, (ClickAction) clickAction5, (ClickAction) clickAction6, (ClickAction) clickAction7, (ClickAction) clickAction8, (ClickAction) clickAction9, (ClickAction) clickAction10, (ClickAction) clickAction11, (ClickAction) parentValue24, null, ((UiState) this.uiState.getValue()).isLoading(), composer6, 0, 0, 4097);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Builds TopBarHost from three b2.k callbacks, selectors 8, 9 and 10, remembered in
            // that order.
            case 6:
                AnimatedContentScope animatedComposable7 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it7 = (NavBackStackEntry) entryArg;
                Composer composer7 = (Composer) composerArg;
                int unboxIntChecked7 = UiHelpers.unboxIntChecked((Integer) changedArg, animatedComposable7, "$this$composable", it7, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(329203398, unboxIntChecked7, -1, "com.mirelio.drarino.presentation.navigation.DrarinoNavHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrarinoNavHost.kt:294)");
                }
                NavHostController animatedScopeHost7 = this.navigator;
                boolean rememberedValue35 = composer7.changedInstance(animatedScopeHost7);
                Object parentValue25 = composer7.rememberedValue();
                if (rememberedValue35 != false || parentValue25 == Composer.Companion.getEmpty()) {
                    parentValue25 = new b2.k(animatedScopeHost7, 8);
                    composer7.updateRememberedValue(parentValue25);
                }
                kotlin.jvm.functions.Function0 haptic8 = (kotlin.jvm.functions.Function0) parentValue25;
                boolean rememberedValue36 = composer7.changedInstance(animatedScopeHost7);
                Object parentValue26 = composer7.rememberedValue();
                if (rememberedValue36 != false || parentValue26 == Composer.Companion.getEmpty()) {
                    parentValue26 = new b2.k(animatedScopeHost7, 9);
                    composer7.updateRememberedValue(parentValue26);
                }
                kotlin.jvm.functions.Function0 clickAction12 = (kotlin.jvm.functions.Function0) parentValue26;
                boolean rememberedValue37 = composer7.changedInstance(animatedScopeHost7);
                Object parentValue27 = composer7.rememberedValue();
                if (rememberedValue37 != false || parentValue27 == Composer.Companion.getEmpty()) {
                    parentValue27 = new b2.k(animatedScopeHost7, 10);
                    composer7.updateRememberedValue(parentValue27);
                }
                // TopBarHost receives the three callbacks in the order they were remembered, then
                // null, the loading flag, the composer and 0.
                TopBarHost.show(haptic8, clickAction12, (kotlin.jvm.functions.Function0) parentValue27, null, ((UiState) this.uiState.getValue()).isLoading(), composer7, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Handles index 7 and any value outside 0 to 6, so an unexpected index still renders
            // DataPrivacyScreen instead of failing. It builds two b2.k callbacks, selectors 2 and
            // 3.
            default:
                AnimatedContentScope animatedComposable8 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it8 = (NavBackStackEntry) entryArg;
                Composer composer8 = (Composer) composerArg;
                int unboxIntChecked8 = UiHelpers.unboxIntChecked((Integer) changedArg, animatedComposable8, "$this$composable", it8, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1330094588, unboxIntChecked8, -1, "com.mirelio.drarino.presentation.navigation.DrarinoNavHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DrarinoNavHost.kt:319)");
                }
                NavHostController animatedScopeHost8 = this.navigator;
                boolean rememberedValue38 = composer8.changedInstance(animatedScopeHost8);
                Object parentValue28 = composer8.rememberedValue();
                if (rememberedValue38 != false || parentValue28 == Composer.Companion.getEmpty()) {
                    parentValue28 = new b2.k(animatedScopeHost8, 2);
                    composer8.updateRememberedValue(parentValue28);
                }
                kotlin.jvm.functions.Function0 haptic10 = (kotlin.jvm.functions.Function0) parentValue28;
                boolean rememberedValue39 = composer8.changedInstance(animatedScopeHost8);
                Object parentValue29 = composer8.rememberedValue();
                if (rememberedValue39 != false || parentValue29 == Composer.Companion.getEmpty()) {
                    parentValue29 = new b2.k(animatedScopeHost8, 3);
                    composer8.updateRememberedValue(parentValue29);
                }
                // DataPrivacyScreen takes two nulls between its callbacks and the loading flag,
                // where the other screens take one.
                DataPrivacyScreenKt.DataPrivacyScreen(haptic10, (kotlin.jvm.functions.Function0) parentValue29, null, null, ((UiState) this.uiState.getValue()).isLoading(), composer8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
