/*
 * Packages the arguments of one of fourteen composable calls into an object whose two-argument
 * invoke takes a Composer and an int and repeats that call. A constructor stores the arguments in
 * four untyped slots, a boolean and an int. It either fixes kind itself or takes kind as its last
 * parameter. invoke switches on kind, casts the slots back to the types the chosen callee expects,
 * and passes them in the order the constructor received them. Kinds 2, 3 and 4 forward both ints
 * to library functions and return their result; every other kind rebuilds its changed flags and
 * returns q8.z.a.
 */
package app.ui.lambdas;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.FloatingActionButtonMenuKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.mirelio.drarino.domain.model.rule.TransactionRule;

import java.util.List;
import java.util.Set;

import app.analytics.AnalyticsScreenKt;
import app.analytics.AnalyticsViewModel;
import app.drarino.coroutine.SubcategoryRowKt;
import app.graphics.AccountMenuState;
import app.transactions.CsvExportViewModel;
import app.transactions.ExportDialogKt;
import app.ui.components.AccountsSms;
import app.ui.components.DatePickerKt2;
import app.ui.components.TimePickerKt2;
import app.ui.components.TransactionRuleSheetKt;
import applock.AppLockViewModel;
import screens.ActionListScreenKt;
import state.ScreenState;
import ui.composables.CreateRuleViewModel;
import ui.composables.RulesScreenKt;

/**
 * Every field is final and set once by a constructor, so one instance can be invoked repeatedly
 * with the same captured arguments.
 */
public final class ComposeContentLambda implements f9.e_2 {

    /**
     * Selects the branch in invoke: 0 to 12 each have a case, and any other value falls to
     * ActionListScreen. The typed constructors set 1, 3, 4, 6 or 12; the two generic constructors
     * take kind from their last parameter.
     */
    public final int kind;
    /**
     * The four slots are untyped and their real types depend on kind. A slot whose object does not
     * fit the kind fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed to every branch, but its position varies by callee: it is first for TimePickerKt.V
     * and fifth for RulesScreen.
     */
    public final boolean flag;
    /**
     * The changed-flags value captured from the original call. Most branches OR in bit 0 and pass
     * it through updateChangedFlags; kinds 2, 3 and 4 hand it on unchanged beside the incoming
     * int.
     */
    public final int changedBits;

    /**
     * Kind 1 constructor. Case 1 passes first, second, third, flag and fourth to CustomFields,
     * which is this constructor's parameter order.
     */
    public ComposeContentLambda(CustomFieldsState customFieldsState, f9.c_2 function1, f9.a_2 clickAction, boolean z, AccountMenuState accountMenuState, int i7) {
        this.kind = 1;
        this.first = customFieldsState;
        this.second = function1;
        this.third = clickAction;
        this.flag = z;
        this.fourth = accountMenuState;
        this.changedBits = i7;
    }

    /**
     * Generic constructor with the flag fifth: obj goes to third, obj2 to first, obj3 to second
     * and obj4 to fourth. Cases 0, 5, 11 and the default read the slots back as third, first,
     * second, fourth, flag, so the callee gets its arguments in constructor order. For example,
     * new ComposeContentLambda(a, b, c, d, true, 6, 5) makes invoke call RulesScreen(a, b, c, d,
     * true, ...) with flags derived from 6.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, Object obj4, boolean z, int i7, int i9) {
        this.kind = i9;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
        this.fourth = obj4;
        this.flag = z;
        this.changedBits = i7;
    }

    /**
     * Same slot mapping, but with the flag fourth. This order matches cases 2 and 7 to 10, which
     * call with third, first, second, flag, fourth.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, boolean z, Object obj4, int i7, int i9) {
        this.kind = i9;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
        this.flag = z;
        this.fourth = obj4;
        this.changedBits = i7;
    }

    /**
     * Kind 3 constructor. Case 3 passes these values to FloatingActionButtonMenuKt.r in this same
     * order, with the flag second.
     */
    public ComposeContentLambda(Modifier modifier, boolean z, Alignment.Horizontal horizontal, f9.a_2 clickAction, f9.f_2 function3, int i7) {
        this.kind = 3;
        this.first = modifier;
        this.flag = z;
        this.second = horizontal;
        this.third = clickAction;
        this.fourth = function3;
        this.changedBits = i7;
    }

    /**
     * Kind 4 constructor. The flag comes first here and comes first again in the TimePickerKt.V
     * call of case 4.
     */
    public ComposeContentLambda(boolean z, Shape shape, f9.a_2 clickAction, TimePickerColors timePickerColors, f9.f_2 function3, int i7) {
        this.kind = 4;
        this.flag = z;
        this.first = shape;
        this.third = clickAction;
        this.second = timePickerColors;
        this.fourth = function3;
        this.changedBits = i7;
    }

    /**
     * Kind 6 constructor. Case 6 calls ExportTransactionsDialog with first, third, flag, second,
     * fourth, which reproduces this parameter order.
     */
    public ComposeContentLambda(List list, f9.a_2 clickAction, boolean z, CsvExportViewModel csvExportViewModel, AccountMenuState accountMenuState, int i7) {
        this.kind = 6;
        this.first = list;
        this.third = clickAction;
        this.flag = z;
        this.second = csvExportViewModel;
        this.fourth = accountMenuState;
        this.changedBits = i7;
    }

    /**
     * Kind 12 constructor. The modifier lands in fourth and the flag goes last, exactly as
     * SubcategoryRow receives them.
     */
    public ComposeContentLambda(List list, f9.c_2 function1, f9.a_2 clickAction, Modifier modifier, boolean z, int i7) {
        this.kind = 12;
        this.first = list;
        this.second = function1;
        this.third = clickAction;
        this.fourth = modifier;
        this.flag = z;
        this.changedBits = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f9.a_2 clickAction = (f9.a_2) this.third;
                f9.a_2 clickAction2 = (f9.a_2) this.first;
                DataManagementViewModel dataManagementViewModel = (DataManagementViewModel) this.second;
                AppLockViewModel appLockViewModel = (AppLockViewModel) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 sets bit 0 before normalising: a stored 6 becomes 7 and a stored 7 stays
                // 7, so the bit is on whatever the caller captured.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DataPrivacyScreenKt.DataPrivacyScreen(clickAction, clickAction2, dataManagementViewModel, appLockViewModel, this.flag, composer, updateChangedFlags);
                // Returns q8.z.a; only kinds 2, 3 and 4 return what their callee produces.
                return q8.z.a;
            case 1:
                CustomFieldsState customFieldsState = (CustomFieldsState) this.first;
                f9.c_2 function1 = (f9.c_2) this.second;
                f9.a_2 clickAction3 = (f9.a_2) this.third;
                AccountMenuState accountMenuState = (AccountMenuState) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CustomFieldsKt.CustomFields(customFieldsState, function1, clickAction3, this.flag, accountMenuState, composer2, updateChangedFlags2);
                return q8.z.a;
            case 2:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.third;
                BasicTooltipState basicTooltipState = (BasicTooltipState) this.first;
                q9.b0 scope = (q9.b0) this.second;
                f9.e_2 content = (f9.e_2) this.fourth;
                Composer composer3 = (Composer) obj;
                // Unboxing obj2 throws on null. Unlike most branches, this int is forwarded and
                // changedBits goes unmodified, leaving flag handling to BasicTooltipKt.f, whose
                // result becomes invoke's result.
                int intValue = (Integer) obj2;
                return BasicTooltipKt.f(popupPositionProvider, basicTooltipState, scope, this.flag, content, this.changedBits, composer3, intValue);
            // Same pass-through shape as kind 2, with the flag as the callee's second argument.
            case 3:
                Modifier modifier = (Modifier) this.first;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.second;
                f9.a_2 clickAction4 = (f9.a_2) this.third;
                f9.f_2 function3 = (f9.f_2) this.fourth;
                Composer composer4 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return FloatingActionButtonMenuKt.r(modifier, this.flag, horizontal, clickAction4, function3, this.changedBits, composer4, intValue2);
            // Also pass-through. Shape sits in first and TimePickerColors in second, matching the
            // kind 4 constructor.
            case 4:
                Shape shape = (Shape) this.first;
                f9.a_2 clickAction5 = (f9.a_2) this.third;
                TimePickerColors timePickerColors = (TimePickerColors) this.second;
                f9.f_2 function32 = (f9.f_2) this.fourth;
                Composer composer5 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return TimePickerKt.V(this.flag, shape, clickAction5, timePickerColors, function32, this.changedBits, composer5, intValue3);
            // The generic constructor put its first argument into third, so that clickAction is
            // passed first to RulesScreen.
            case 5:
                f9.a_2 clickAction6 = (f9.a_2) this.third;
                f9.a_2 clickAction7 = (f9.a_2) this.first;
                f9.c_2 function12 = (f9.c_2) this.second;
                CreateRuleViewModel createRuleViewModel = (CreateRuleViewModel) this.fourth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                RulesScreenKt.RulesScreen(clickAction6, clickAction7, function12, createRuleViewModel, this.flag, composer6, updateChangedFlags3);
                return q8.z.a;
            // The list comes from first and the view model from second, as the kind 6 constructor
            // stored them.
            case 6:
                List list = (List) this.first;
                f9.a_2 clickAction8 = (f9.a_2) this.third;
                CsvExportViewModel csvExportViewModel = (CsvExportViewModel) this.second;
                AccountMenuState accountMenuState2 = (AccountMenuState) this.fourth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ExportDialogKt.ExportTransactionsDialog(list, clickAction8, this.flag, csvExportViewModel, accountMenuState2, composer7, updateChangedFlags4);
                return q8.z.a;
            // Kinds 7 to 10 share one shape: two clickActions, a value, the flag and an
            // AccountMenuState, read in the flag-fourth constructor's order. Only the cast of
            // second differs.
            case 7:
                f9.a_2 clickAction9 = (f9.a_2) this.third;
                f9.a_2 clickAction10 = (f9.a_2) this.first;
                DatePickerState datePickerState = (DatePickerState) this.second;
                AccountMenuState accountMenuState3 = (AccountMenuState) this.fourth;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DatePickerKt2.DatePicker(clickAction9, clickAction10, datePickerState, this.flag, accountMenuState3, composer8, updateChangedFlags5);
                return q8.z.a;
            case 8:
                f9.a_2 clickAction11 = (f9.a_2) this.third;
                f9.a_2 clickAction12 = (f9.a_2) this.first;
                Set set = (Set) this.second;
                AccountMenuState accountMenuState4 = (AccountMenuState) this.fourth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AccountsSms.SelectionSheet(clickAction11, clickAction12, set, this.flag, accountMenuState4, composer9, updateChangedFlags6);
                return q8.z.a;
            case 9:
                f9.a_2 clickAction13 = (f9.a_2) this.third;
                f9.a_2 clickAction14 = (f9.a_2) this.first;
                TransactionRule transactionRule = (TransactionRule) this.second;
                AccountMenuState accountMenuState5 = (AccountMenuState) this.fourth;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TransactionRuleSheetKt.TransactionRuleSheet(clickAction13, clickAction14, transactionRule, this.flag, accountMenuState5, composer10, updateChangedFlags7);
                return q8.z.a;
            case 10:
                f9.a_2 clickAction15 = (f9.a_2) this.third;
                f9.a_2 clickAction16 = (f9.a_2) this.first;
                TimePickerState timePickerState = (TimePickerState) this.second;
                AccountMenuState accountMenuState6 = (AccountMenuState) this.fourth;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TimePickerKt2.TimePicker(clickAction15, clickAction16, timePickerState, this.flag, accountMenuState6, composer11, updateChangedFlags8);
                return q8.z.a;
            case 11:
                // Casts the shared-transition and animated-content scopes back from third and
                // fourth; AnalyticsScreen then gets the flag last.
                SharedTransitionScope sharedTransitionScope = (SharedTransitionScope) this.third;
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) this.first;
                f9.g_2 function4 = (f9.g_2) this.second;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) this.fourth;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                AnalyticsScreenKt.AnalyticsScreen(sharedTransitionScope, analyticsViewModel, function4, animatedContentScope, this.flag, composer12, updateChangedFlags9);
                return q8.z.a;
            case 12:
                // Kind 12 is the only branch here that reads a Modifier from fourth.
                List list2 = (List) this.first;
                f9.c_2 function13 = (f9.c_2) this.second;
                f9.a_2 clickAction17 = (f9.a_2) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SubcategoryRowKt.SubcategoryRow(list2, function13, clickAction17, modifier2, this.flag, composer13, updateChangedFlags10);
                return q8.z.a;
            // Reached for every kind outside 0 to 12, including negative values. Here three slots
            // hold clickActions and fourth holds the ScreenState.
            default:
                f9.a_2 clickAction18 = (f9.a_2) this.third;
                f9.a_2 clickAction19 = (f9.a_2) this.first;
                f9.a_2 clickAction20 = (f9.a_2) this.second;
                ScreenState screenState = (ScreenState) this.fourth;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ActionListScreenKt.ActionListScreen(clickAction18, clickAction19, clickAction20, screenState, this.flag, composer14, updateChangedFlags11);
                return q8.z.a;
        }
    }
}
