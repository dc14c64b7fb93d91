/*
 * Runs one of many small Compose UI bodies behind a single Function2, and the int given at
 * construction decides which body invoke runs. Most bodies take a Composer and an Integer of
 * change flags, ask the composer whether to run, and then draw one element: a bottom sheet drag
 * handle, a short text label or an icon, wrapped in optional trace events. Indices 20 to 22 draw
 * nothing. They fold coroutine context values instead, either passing a Boolean through or adding
 * an element to a context. Instances share no state beyond their final index, so one instance per
 * index can serve any number of calls.
 */
package budget.ui;

import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.AddKt;
import app.bridge.BottomSheetDefaults;
import app.bridge.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.bridge.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import app.icons.BagIcon;
import app.icons.CloseCircleIcon;
import app.icons.EditIcon;
import app.icons.HistoryIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/* Shared two-argument lambda bodies for the budget and category screens, selected by index. */
public final class ComposableLambda2 implements Function2 {
    /**
     * Selects the body that invoke runs. It is final and set once, so an instance always runs the
     * same branch. Values 0 to 28 have their own case, and every other value, negative ones
     * included, lands in the default branch.
     */
    public final int index;

    /**
     * Accepts any int with no range check. For example, new ComposableLambda2(40) is valid and
     * runs the default drag handle body, the same as 29 would.
     */
    public ComposableLambda2(int i) {
        this.index = i;
    }

    /**
     * Each call runs exactly one body chosen by index. The Composer bodies always return Unit.INSTANCE,
     * whether they skipped or drew. Cases 20 to 22 instead return a value built from their own
     * arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case ends in its own return, so control never falls through from one case into the
        // next. Reusing an existing number for a new body changes what every instance built with
        // that number does.
        switch (this.index) {
            case 0:
                // Every Composer body starts with these two casts: obj must be a Composer and obj2
                // a boxed Integer. A wrong type throws ClassCastException, and a null obj2 throws
                // NullPointerException when it is unboxed on the next line.
                Composer composer = (Composer) obj;
                // Only the two lowest bits of this value decide whether the body runs, through the
                // check below, but the whole value is passed to the trace start.
                int intValue = ((Integer) obj2).intValue();
                // Worked example: for flags 2, (2 & 3) is 2, so the first argument is false and
                // the second is 0, and the composer may report that nothing needs running. For 3,
                // (3 & 3) is 3, so the first argument is true and the second is 1. The same two
                // expressions guard every Composer body below, so a change here must be copied to
                // all of them.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // When skipped, the body is not run and the composer moves past this group, so
                    // whatever it emitted in an earlier pass is kept as is.
                    composer.skipToGroupEnd();
                } else {
                    // The start and end events each have their own check. With tracing off,
                    // neither call is made, and the drawing call between them still runs.
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and the label passed here identify this body in trace output
                        // only. They do not affect what is drawn.
                        ComposerKt.traceEventStart(56036437, intValue, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$BudgetsScreenKt.lambda$56036437.<anonymous> (BudgetsScreen.kt:165)");
                    }
                    // Draws the bottom sheet drag handle with null and zero for each of its style
                    // options, passing the composer so the handle joins the current composition.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
                    // Closes the trace event opened above. It runs only when tracing is reported
                    // as in progress at this point.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1547967436, intValue2, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$BudgetsScreenKt.lambda$-1547967436.<anonymous> (BudgetsScreen.kt:188)");
                    }
                    // Same handle as case 0. The two cases differ only in their trace key and
                    // label, so either index shows an identical handle.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer2, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(631425271, intValue3, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$BudgetsScreenKt.lambda$631425271.<anonymous> (BudgetsScreen.kt:263)");
                    }
                    // Shows the fixed label "New Budget". The null and zero arguments give no
                    // color, size, weight or other text option here.
                    TextKt.Text_Nvy7gAk("New Budget", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1344623190, intValue4, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$BudgetsScreenKt.lambda$1344623190.<anonymous> (BudgetsScreen.kt:262)");
                    }
                    // Draws the rounded Add icon with a null content description, which Compose
                    // treats as decorative, so accessibility services read no label for it.
                    IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Rounded.INSTANCE), null, null, 0L, composer4, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1872810771, intValue5, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-1872810771.<anonymous> (EditBudgetSheet.kt:203)");
                    }
                    // Cases 4 through 10 draw the same handle as case 0, and what sets them apart
                    // is only their trace key and label. Editing one of these calls changes only
                    // the index it belongs to.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer5, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(419845196, intValue6, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$419845196.<anonymous> (EditBudgetSheet.kt:220)");
                    }
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer6, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1582466133, intValue7, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-1582466133.<anonymous> (EditBudgetSheet.kt:240)");
                    }
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer7, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(710189834, intValue8, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$710189834.<anonymous> (EditBudgetSheet.kt:266)");
                    }
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer8, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1292121495, intValue9, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-1292121495.<anonymous> (EditBudgetSheet.kt:290)");
                    }
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer9, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1000534472, intValue10, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$1000534472.<anonymous> (EditBudgetSheet.kt:310)");
                    }
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer10, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (!composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1001776857, intValue11, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-1001776857.<anonymous> (EditBudgetSheet.kt:330)");
                    }
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer11, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1581596292, intValue12, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$1581596292.<anonymous> (EditBudgetSheet.kt:396)");
                    }
                    // No element is drawn here. When this body runs it records only the trace
                    // events, so the index shows nothing while still going through the skip check
                    // above.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1466404952, intValue13, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-1466404952.<anonymous> (EditBudgetSheet.kt:505)");
                    }
                    // Shows "Added" at 11 sp through TextUnitKt.getSp(11). Cases 12 to 15 share
                    // this font size and every other argument except the label, so a size change
                    // meant for all four must be made in all four.
                    TextKt.Text_Nvy7gAk("Added", null, 0L, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 24582, 0, 262126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-774778095, intValue14, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-774778095.<anonymous> (EditBudgetSheet.kt:517)");
                    }
                    // The "All" label, in the same 11 sp style as case 12.
                    TextKt.Text_Nvy7gAk("All", null, 0L, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 24582, 0, 262126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (!composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-132371247, intValue15, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-132371247.<anonymous> (EditBudgetSheet.kt:555)");
                    }
                    // The "Expense" label, in the same 11 sp style.
                    TextKt.Text_Nvy7gAk("Expense", null, 0L, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 24582, 0, 262126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1198892550, intValue16, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-1198892550.<anonymous> (EditBudgetSheet.kt:567)");
                    }
                    // The "Savings" label, the last of the four 11 sp texts.
                    TextKt.Text_Nvy7gAk("Savings", null, 0L, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 24582, 0, 262126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1909918988, intValue17, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-1909918988.<anonymous> (EditBudgetSheet.kt:658)");
                    }
                    // Unlike cases 12 to 15, this label keeps the default size and instead sets a
                    // semi bold weight from FontWeight.Companion.
                    TextKt.Text_Nvy7gAk("Budget Name (optional)", null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 1572870, 0, 262078);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (!composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    composer18.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2117640182, intValue18, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$2117640182.<anonymous> (EditBudgetSheet.kt:669)");
                    }
                    // Draws the edit icon with a null description, so, as in case 3, it is
                    // decorative only.
                    IconKt.Icon_ww6aTOc(EditIcon.getIcon(), null, null, 0L, composer18, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (!composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(279004865, intValue19, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$279004865.<anonymous> (EditBudgetSheet.kt:870)");
                    }
                    // Unlike the other icons, this one takes its tint from the current theme:
                    // MaterialTheme.getColorScheme reads the scheme through this composer, and its
                    // on surface variant color is passed as the tint. Because the read happens
                    // during composition, a change of theme colors changes the tint. The
                    // description "Remove limit" is what accessibility services announce.
                    IconKt.Icon_ww6aTOc(BagIcon.getIcon(), "Remove limit", null, app.bridge.ColorScheme.getOnSurfaceVariant_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer19, MaterialTheme.$stable)), composer19, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (!composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-644490998, intValue20, -1, "com.example.drarino.presentation.ui.features.budgets.ComposableSingletons$EditBudgetSheetKt.lambda$-644490998.<anonymous> (EditBudgetSheet.kt:939)");
                    }
                    // Draws the history icon at 14 by 14 dp. Dp.constructor_impl(14) wraps the
                    // number as a dp value, and SizeKt.size_3ABfNKs applies it to both the width
                    // and height of a fresh Modifier.
                    IconKt.Icon_ww6aTOc(HistoryIcon.getHistory(), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(14)), 0L, composer20, 432, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 20:
                // The Boolean received is returned unchanged, and the element is only cast. A null
                // first argument throws on booleanValue, and a non-Element second argument throws on
                // the cast.
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return bool;
            case 21:
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // The accumulator is the receiver and the element is the argument. Case 22 has the
                // identical body, so both indices must keep casting obj to CoroutineContext and obj2 to Element.
                return acc.plus(element2);
            // Folding with this body: starting from an empty context and adding elements A and
            // then B yields a context holding both. If B has the same key as A,
            // CoroutineContext.plus keeps B in place of A, so later elements win.
            case 22:
                CoroutineContext acc2 = (CoroutineContext) obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                return acc2.plus(element3);
            case 23:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (!composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-140306592, intValue21, -1, "com.example.drarino.presentation.ui.features.categories.ComposableSingletons$CategoriesScreenKt.lambda$-140306592.<anonymous> (CategoriesScreen.kt:205)");
                    }
                    // Same rounded Add icon as case 3, but with the description "Add Category", so
                    // unlike case 3 it is announced by accessibility services.
                    IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Rounded.INSTANCE), "Add Category", null, 0L, composer21, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (!composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(646789155, intValue22, -1, "com.example.drarino.presentation.ui.features.categories.ComposableSingletons$CategoriesScreenKt.lambda$646789155.<anonymous> (CategoriesScreen.kt:304)");
                    }
                    // Draws the close circle icon labelled "Clear search" for accessibility, with
                    // default size and tint.
                    IconKt.Icon_ww6aTOc(CloseCircleIcon.getCloseCircleIcon(), "Clear search", null, 0L, composer22, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (!composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2087955304, intValue23, -1, "com.example.drarino.presentation.ui.features.categories.ComposableSingletons$CategoriesScreenKt.lambda$-2087955304.<anonymous> (CategoriesScreen.kt:311)");
                    }
                    // As in case 11, this body emits nothing when it runs. Only the trace events
                    // are recorded.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (!composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    composer24.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1283122318, intValue24, -1, "com.example.drarino.presentation.ui.features.categories.ComposableSingletons$CategoriesScreenKt.lambda$1283122318.<anonymous> (CategoriesScreen.kt:297)");
                    }
                    // Also empty, like case 25. The two differ only in trace key and label.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (!composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    composer25.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-90699190, intValue25, -1, "com.example.drarino.presentation.ui.features.categories.ComposableSingletons$CategoriesScreenKt.lambda$-90699190.<anonymous> (CategoriesScreen.kt:442)");
                    }
                    // Drag handle drawn exactly as in case 0.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer25, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (!composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    composer26.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1846357697, intValue26, -1, "com.example.drarino.presentation.ui.features.categories.ComposableSingletons$CategoriesScreenKt.lambda$1846357697.<anonymous> (CategoriesScreen.kt:470)");
                    }
                    // Another identical drag handle, under its own trace key.
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer26, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Reached by 29 and by any index with no case above, including negative ones. It
                // draws the same drag handle as case 0, so an unlisted index still produces a
                // handle and throws no error, provided the arguments have the Composer and Integer
                // types.
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (!composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2062747197, intValue27, -1, "com.example.drarino.presentation.ui.features.categories.ComposableSingletons$CategoriesScreenKt.lambda$-2062747197.<anonymous> (CategoriesScreen.kt:515)");
                    }
                    BottomSheetDefaults.INSTANCE.DragHandle_lgZ2HuY(null, 0.0f, 0.0f, null, 0L, composer27, 196608, 31);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
