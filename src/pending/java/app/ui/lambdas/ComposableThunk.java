/*
 * Re-runs one of many composables with the three arguments and the changed mask captured at
 * construction, so that a restart scope can call it again with only a Composer and an Integer. The
 * constructors store first, second and third as plain Objects. invoke casts them back to the types
 * that the branch chosen by classId expects, so a wrong classId or argument order fails with
 * ClassCastException at recomposition rather than at construction. Cases 1 to 11 hand the captured
 * mask and the incoming Integer to a library helper and return its result. Case 0, cases 12 to 24
 * and the default branch call the composable directly and return q8.z.a.
 */
package app.ui.lambdas;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.MenuDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;

import com.mirelio.drarino.data.database.entity.CategoryEntity;
import com.mirelio.drarino.data.database.entity.SubcategoryEntity;

import java.util.List;

import applock.AppLockScreenKt;
import applock.AppLockViewModel;
import app.balance.HomeWidgetCard;
import app.balance.HomeWidgetUiModel;
import app.budget.BudgetComposables;
import app.currency.CurrencyBottomSheetKt;
import app.dialogs.DialogComposables;
import app.edgetoedge.EdgeToEdgeHelper;
import app.events.EventArgs;
import app.model.BudgetEntry;
import app.model2.ModelDownloadViewModel;
import app.smsbalance.SmsBalanceComposables;
import app.smsbalance.SmsScanViewModel;
import app.sms2.ArrayUtils;
import app.smssync.SmsSyncState;
import app.transactions.DateFieldComposable;
import app.ui.components.AppScaffoldKt;
import app.ui.components.CategoryStyle;
import app.ui.compose3.UnrecognizedSmsScreenKt;
import app.ui.compose3.UnrecognizedSmsViewModel;
import app.ui.screen.ScreenComposables;
import app.drarino.coroutine.NumberPickerKt;
import budget.ui.BudgetHistoryUi;
import budget.ui.BudgetPeriodHistory;

// Recompose lambdas that call a composable again with its captured arguments; classId selects the target.
public final class ComposableThunk implements f9.e_2 {
    /**
     * Selects the branch of invoke. Values 0 to 24 pick a specific target, and any other value,
     * negative ones included, falls to the default branch, which shows AppLockScreen.
     */
    public final int classId;
    /**
     * Captured arguments, whose types depend on classId and are checked only by the casts in
     * invoke. Most branches pass them in first, second, third order, but case 15 passes third
     * before second.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed mask captured from the caller. Direct branches set bit 0 and pass the result through
     * RecomposeScopeImplKt.updateChangedFlags. Helper branches pass it unmodified next to the
     * Integer given to invoke.
     */
    public final int changed;

    /**
     * General constructor. Here changed comes first and classId second, so swapping the two ints
     * silently picks another branch. For example, new ComposableThunk(3, 17, ...) runs BudgetCard
     * with mask 3, while (17, 3, ...) runs the case 3 helper with mask 17.
     */
    public ComposableThunk(int changed, int classId, Object obj, Object obj2, Object obj3) {
        this.classId = classId;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch needs obj to be the Composer and obj2 a boxed Integer. The casts throw if
        // the caller passes anything else.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the captured mask before updateChangedFlags adjusts it. For
                // example, a captured 6 becomes 7 first, and a captured 7 stays 7. The same step
                // repeats in every direct branch below.
                CustomFieldsKt.PdfAccountMatchRow((PdfAccountMatch) this.first, (AccountMergeStrategy) this.second, (f9.c_2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 1:
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                f9.c_2 invoke1 = (f9.c_2) this.third;
                Composer composer2 = (Composer) obj;
                // Unlike the direct branches, the incoming Integer is forwarded as is, next to the
                // unmodified captured mask. The helper's return value becomes invoke's result
                // instead of q8.z.a.
                int iIntValue = (Integer) obj2;
                return CanvasKt.a(modifier, str, invoke1, this.changed, composer2, iIntValue);
            case 2:
                TextContextMenuSession textContextMenuSession = (TextContextMenuSession) this.first;
                TextContextMenuDataProvider textContextMenuDataProvider = (TextContextMenuDataProvider) this.second;
                f9.a_2 clickAction = (f9.a_2) this.third;
                Composer composer3 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                return DefaultTextContextMenuDropdownProvider_androidKt.d(textContextMenuSession, textContextMenuDataProvider, clickAction, this.changed, composer3, iIntValue2);
            case 3:
                ProvidableCompositionLocal providableCompositionLocal = (ProvidableCompositionLocal) this.first;
                f9.h_2 invoke5 = (f9.h_2) this.second;
                f9.e_2 invoke2 = (f9.e_2) this.third;
                Composer composer4 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                return BasicTextContextMenuProviderKt.f(providableCompositionLocal, invoke5, invoke2, this.changed, composer4, iIntValue3);
            case 4:
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Alignment alignment = (Alignment) this.second;
                f9.e_2 invoke22 = (f9.e_2) this.third;
                Composer composer5 = (Composer) obj;
                int iIntValue4 = (Integer) obj2;
                return AndroidSelectionHandles_androidKt.c(offsetProvider, alignment, invoke22, this.changed, composer5, iIntValue4);
            case 5:
                View view = (View) this.first;
                Density density = (Density) this.second;
                f9.a_2 clickAction2 = (f9.a_2) this.third;
                Composer composer6 = (Composer) obj;
                int iIntValue5 = (Integer) obj2;
                return ExposedDropdownMenu_androidKt.c(view, density, clickAction2, this.changed, composer6, iIntValue5);
            case 6:
                MenuDefaults menuDefaults = (MenuDefaults) this.first;
                f9.e_2 invoke23 = (f9.e_2) this.second;
                f9.e_2 invoke24 = (f9.e_2) this.third;
                Composer composer7 = (Composer) obj;
                int iIntValue6 = (Integer) obj2;
                // first carries the MenuDefaults instance, which the helper receives as its
                // leading argument, and second and third carry the two lambdas in that order.
                return MenuDefaults.a(menuDefaults, invoke23, invoke24, this.changed, composer7, iIntValue6);
            case 7:
                f9.e_2 invoke25 = (f9.e_2) this.first;
                f9.e_2 invoke26 = (f9.e_2) this.second;
                PaddingValues paddingValues = (PaddingValues) this.third;
                Composer composer8 = (Composer) obj;
                int iIntValue7 = (Integer) obj2;
                return SegmentedButtonKt.d(invoke25, invoke26, paddingValues, this.changed, composer8, iIntValue7);
            case 8:
                f9.a_2 clickAction3 = (f9.a_2) this.first;
                Modifier modifier2 = (Modifier) this.second;
                String str2 = (String) this.third;
                Composer composer9 = (Composer) obj;
                int iIntValue8 = (Integer) obj2;
                // changed sits between the Modifier and the String here, mirroring the order of
                // the constructor that builds classId 8.
                return TimePickerDialogDefaults.d(clickAction3, modifier2, this.changed, str2, composer9, iIntValue8);
            case 9:
                f9.e_2 invoke27 = (f9.e_2) this.first;
                f9.e_2 invoke28 = (f9.e_2) this.second;
                f9.f_2 invoke3 = (f9.f_2) this.third;
                Composer composer10 = (Composer) obj;
                int iIntValue9 = (Integer) obj2;
                return TimePickerDialogKt.g(invoke27, invoke28, invoke3, this.changed, composer10, iIntValue9);
            case 10:
                // Only first is cast in this branch. second and third reach ComposableLambdaImpl.l
                // uncast, so they may hold any type, null included.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                Composer composer11 = (Composer) obj;
                int iIntValue10 = (Integer) obj2;
                return ComposableLambdaImpl.l(composableLambdaImpl, this.second, this.third, this.changed, composer11, iIntValue10);
            case 11:
                RetainedValuesStoreRegistry retainedValuesStoreRegistry = (RetainedValuesStoreRegistry) this.first;
                f9.e_2 invoke29 = (f9.e_2) this.third;
                Composer composer12 = (Composer) obj;
                int iIntValue11 = (Integer) obj2;
                // second is passed uncast between the registry and the lambda taken from third.
                return RetainedValuesStoreRegistry.b(retainedValuesStoreRegistry, this.second, invoke29, this.changed, composer12, iIntValue11);
            case 12:
                Modifier modifier3 = (Modifier) this.first;
                f9.a_2 clickAction4 = (f9.a_2) this.second;
                ModelDownloadViewModel modelDownloadViewModel = (ModelDownloadViewModel) this.third;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenComposables.ScreenContent(modifier3, clickAction4, modelDownloadViewModel, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 13:
                EventArgs eventArgs = (EventArgs) this.first;
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) this.second;
                f9.e_2 invoke210 = (f9.e_2) this.third;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The argument order matches the fields in order: EventArgs, SaveableStateHolder,
                // then the f9.e_2 content.
                EdgeToEdgeHelper.install(eventArgs, saveableStateHolder, invoke210, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 14:
                Modifier modifier4 = (Modifier) this.first;
                f9.a_2 clickAction5 = (f9.a_2) this.second;
                UnrecognizedSmsViewModel unrecognizedSmsViewModel = (UnrecognizedSmsViewModel) this.third;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                UnrecognizedSmsScreenKt.UnrecognizedSmsScreen(modifier4, clickAction5, unrecognizedSmsViewModel, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 15:
                String str3 = (String) this.first;
                f9.a_2 clickAction6 = (f9.a_2) this.second;
                f9.c_2 invoke12 = (f9.c_2) this.third;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                // third is passed before second. The four-argument constructor stores the f9.c_2
                // in third and the f9.a_2 in second, so the call receives String, f9.c_2, f9.a_2
                // in that order.
                CurrencyBottomSheetKt.CurrencyBottomSheet(str3, invoke12, clickAction6, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 16:
                String str4 = (String) this.first;
                CategoryEntity categoryEntity = (CategoryEntity) this.second;
                SubcategoryEntity subcategoryEntity = (SubcategoryEntity) this.third;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                DateFieldComposable.DateField(str4, categoryEntity, subcategoryEntity, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 17:
                Modifier modifier5 = (Modifier) this.first;
                List list = (List) this.second;
                BudgetEntry budgetEntry = (BudgetEntry) this.third;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                BudgetComposables.BudgetCard(modifier5, list, budgetEntry, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 18:
                Modifier modifier6 = (Modifier) this.first;
                String str5 = (String) this.second;
                f9.e_2 invoke211 = (f9.e_2) this.third;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppScaffoldKt.AppScaffoldContent(modifier6, str5, invoke211, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 19:
                BudgetPeriodHistory budgetPeriodHistory = (BudgetPeriodHistory) this.first;
                Modifier modifier7 = (Modifier) this.second;
                Shape shape = (Shape) this.third;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                BudgetHistoryUi.BudgetHistoryItem(budgetPeriodHistory, modifier7, shape, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 20:
                List list2 = (List) this.first;
                // A null second passes the Integer cast and reaches NumberPicker as null. Only a
                // non-Integer object makes this branch throw.
                Integer numItem = (Integer) this.second;
                f9.c_2 invoke13 = (f9.c_2) this.third;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                NumberPickerKt.NumberPicker(list2, numItem, invoke13, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 21:
                Modifier modifier8 = (Modifier) this.first;
                HomeWidgetUiModel homeWidgetUiModel = (HomeWidgetUiModel) this.second;
                f9.c_2 invoke14 = (f9.c_2) this.third;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                HomeWidgetCard.Content(modifier8, homeWidgetUiModel, invoke14, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 22:
                Modifier modifier9 = (Modifier) this.first;
                f9.a_2 clickAction7 = (f9.a_2) this.second;
                SmsScanViewModel smsScanViewModel = (SmsScanViewModel) this.third;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                SmsBalanceComposables.SmsBalance(modifier9, clickAction7, smsScanViewModel, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 23:
                // first must be an androidx.lifecycle.w. Any other object fails the cast before
                // ArrayUtils.Display runs.
                androidx.lifecycle.w lifecycleOwner = (androidx.lifecycle.w) this.first;
                SmsSyncState smsSyncState = (SmsSyncState) this.second;
                f9.c_2 invoke15 = (f9.c_2) this.third;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                ArrayUtils.Display(lifecycleOwner, smsSyncState, invoke15, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            case 24:
                f9.e_2 invoke212 = (f9.e_2) this.first;
                f9.a_2 clickAction8 = (f9.a_2) this.second;
                CategoryStyle categoryStyle = (CategoryStyle) this.third;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                DialogComposables.Dialog(invoke212, clickAction8, categoryStyle, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
            // Any classId outside 0 to 24 lands here, so an unknown id renders AppLockScreen with
            // whatever first, second and third hold, instead of failing on the switch.
            default:
                Modifier modifier10 = (Modifier) this.first;
                f9.a_2 clickAction9 = (f9.a_2) this.second;
                AppLockViewModel appLockViewModel = (AppLockViewModel) this.third;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppLockScreenKt.AppLockScreen(modifier10, clickAction9, appLockViewModel, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return q8.z.a;
        }
    }

    /**
     * Fixed to classId 15. The f9.c_2 goes into third and the f9.a_2 into second, the reverse of
     * this parameter list; case 15 undoes it when calling CurrencyBottomSheet.
     */
    public ComposableThunk(String str, f9.c_2 invoke1, f9.a_2 clickAction, int i) {
        this.classId = 15;
        this.first = str;
        this.third = invoke1;
        this.second = clickAction;
        this.changed = i;
    }

    /**
     * Fixed to classId 8. The int arrives third and becomes changed, and the String arrives fourth
     * and becomes third. Case 8 forwards them as clickAction, modifier, changed, string.
     */
    public ComposableThunk(f9.a_2 clickAction, Modifier modifier, int i, String str) {
        this.classId = 8;
        this.first = clickAction;
        this.second = modifier;
        this.changed = i;
        this.third = str;
    }
}
