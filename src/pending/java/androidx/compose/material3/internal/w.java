/*
 * Combines three composable bodies behind Function2. Kinds 0 and 1 forward a captured State,
 * color, text style and content function to TextFieldImplKt g or q. Kind 2 draws one transaction
 * row: a vertically centred Row with itemSpacing gaps. When the captured string is null, the row
 * shows a trend, card, swap or chart icon chosen by the TransactionType, tinted for light or dark
 * theme. The row then shows the captured text in the captured color, semi-bold, in the theme's
 * bodyLarge style. Which constructor built the instance decides the types held in h, j and k.
 */
package androidx.compose.material3.internal;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ShowChartKt;
import androidx.compose.material.icons.automirrored.filled.TrendingDownKt;
import androidx.compose.material.icons.automirrored.filled.TrendingUpKt;
import androidx.compose.material.icons.rounded.SwapHorizKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.mirelio.drarino.data.database.entity.TransactionType;

import app.ui.compose.ComposeHelpers;

import errors.DataStoreError;

import app.icons.CardIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.AppColors;
import app.theme.LayoutSpacing;
import app.theme.PaddingTokens;

// Shared lambda class: b selects the body, h, i, j and k hold the captured values.
public final class w implements Function2 {
    public final int b;
    /**
     * Holds the State for kinds 0 and 1, or the nullable string for kind 2, where a non-null value
     * leaves out the icon.
     */
    public final Object h;
    /**
     * Holds a color packed into a long; kind 2 uses it to color the row text.
     */
    public final long i;
    /**
     * Holds the TextStyle for kinds 0 and 1, or the TransactionType that picks the icon for kind
     * 2.
     */
    public final Object j;
    /**
     * Holds the content function for kinds 0 and 1, or the text shown in the row for kind 2.
     */
    public final Object k;

    public w(State state, long color, TextStyle textStyle, Function2 content, int kind) {
        this.b = kind;
        this.h = state;
        this.i = color;
        this.j = textStyle;
        this.k = content;
    }

    /**
     * Fixes the kind at 2, so invoke always takes the row-drawing default branch for instances
     * built here.
     */
    public w(String value, TransactionType type, String text, long color) {
        this.b = 2;
        this.h = value;
        this.j = type;
        this.k = text;
        this.i = color;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit;
        switch (this.b) {
            case 0:
                // Kinds 0 and 1 share one argument layout and differ only in calling g or q.
                return TextFieldImplKt.g((State) this.h, this.i, (TextStyle) this.j, (Function2) this.k, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return TextFieldImplKt.q((State) this.h, this.i, (TextStyle) this.j, (Function2) this.k, (Composer) p1, ((Integer) p2).intValue());
            default:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // (flags & 3) != 2 is false only when bit 1 alone is set: for flags 2 the first
                // argument is false, and for flags 3 it is true. When shouldExecute refuses, the
                // group is skipped and Unit is returned.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    unit = Unit.INSTANCE;
                } else {
                    // Tracing wraps the row body only while a trace is in progress, and
                    // traceEventEnd below is guarded by the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1190213437, intValue, -1, "com.mirelio.drarino.presentation.ui.components.TransactionItem.<anonymous> (TransactionItem.kt:215)");
                    }
                    Alignment.Vertical centerVertically = Alignment.Companion_2.getCenterVertically();
                    Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.spacedBy_0680j_4(LayoutSpacing.itemSpacing);
                    Modifier.Companion companion = Modifier.Companion_2;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, centerVertically, composer, 54);
                    // The composite key hash is a long, and Long.hashCode folds it into the int
                    // that the key-hash updater takes.
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion_2;
                    Function0 constructor = companion2.getConstructor();
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // While inserting, a new row node is created from the ComposeUiNode
                    // constructor; otherwise the existing node is reused. Both paths are closed by
                    // endNode after the text.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, locals, key hash and modifier to the row node
                    Composer nodeComposer = Updater.constructor_impl(composer);
                    ComposeHelpers.setMeasureAndLocals(companion2, nodeComposer, rowMeasurePolicy, nodeComposer, currentCompositionLocalMap);
                    Updater.set_impl_2(nodeComposer, materializeModifier, ComposeHelpers.updateCompositeKeyHash(companion2, nodeComposer, compositeKeyHash, nodeComposer));
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    String str = (String) this.h;
                    TransactionType transactionType = (TransactionType) this.j;
                    // With a non-null string no icon is drawn, but an empty replace group is still
                    // recorded, so both branches keep a group at this position.
                    if (str != null) {
                        composer.startReplaceGroup(561285025);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(559297956);
                        // Each type gets its own replace group, icon, content description and
                        // tint. The expression true != isSystemInDarkTheme picks the light color
                        // when the system is not in dark theme. A null type throws
                        // NullPointerException at this switch.
                        switch (transactionType) {
                            case INCOME:
                                composer.startReplaceGroup(572270011);
                                // The icon is sized by the contentPadding token through the size
                                // modifier on the bare Modifier.
                                IconKt.Icon_ww6aTOc(TrendingUpKt.getTrendingUp(Icons.AutoMirrored.Filled.INSTANCE), "Income", SizeKt.size_3ABfNKs(companion, PaddingTokens.contentPadding), true != DarkThemeKt.isSystemInDarkTheme(composer, 0) ? AppColors.incomeLight : AppColors.incomeDark, composer, 432, 0);
                                composer.endReplaceGroup();
                                break;
                            case EXPENSE:
                                composer.startReplaceGroup(572282880);
                                IconKt.Icon_ww6aTOc(TrendingDownKt.getTrendingDown(Icons.AutoMirrored.Filled.INSTANCE), "Expense", SizeKt.size_3ABfNKs(companion, PaddingTokens.contentPadding), true != DarkThemeKt.isSystemInDarkTheme(composer, 0) ? AppColors.expenseLight : AppColors.expenseDark, composer, 432, 0);
                                composer.endReplaceGroup();
                                break;
                            case CREDIT:
                                composer.startReplaceGroup(572231815);
                                IconKt.Icon_ww6aTOc(CardIcon.getIcon(), "Credit Card", SizeKt.size_3ABfNKs(companion, PaddingTokens.contentPadding), true != DarkThemeKt.isSystemInDarkTheme(composer, 0) ? AppColors.creditLight : AppColors.creditDark, composer, 432, 0);
                                composer.endReplaceGroup();
                                break;
                            case TRANSFER:
                                composer.startReplaceGroup(572244084);
                                IconKt.Icon_ww6aTOc(SwapHorizKt.getSwapHoriz(Icons.Rounded.INSTANCE), "Transfer", SizeKt.size_3ABfNKs(companion, PaddingTokens.contentPadding), true != DarkThemeKt.isSystemInDarkTheme(composer, 0) ? AppColors.transferLight : AppColors.transferDark, composer, 432, 0);
                                composer.endReplaceGroup();
                                break;
                            case INVESTMENT:
                                composer.startReplaceGroup(572256838);
                                IconKt.Icon_ww6aTOc(ShowChartKt.getShowChart(Icons.AutoMirrored.Filled.INSTANCE), "Investment", SizeKt.size_3ABfNKs(companion, PaddingTokens.contentPadding), true != DarkThemeKt.isSystemInDarkTheme(composer, 0) ? AppColors.investmentLight : AppColors.investmentDark, composer, 432, 0);
                                composer.endReplaceGroup();
                                break;
                            // A type outside the five handled values closes its own group and then
                            // throws DataStoreError, which aborts composition of this row.
                            default:
                                composer.startReplaceGroup(572231198);
                                composer.endReplaceGroup();
                                throw new DataStoreError(0);
                        }
                        // Closes the outer group opened for the icon branch; it is reached only
                        // after one of the five icon cases.
                        composer.endReplaceGroup();
                    }
                    // The text follows the icon, or stands alone when the string is non-null,
                    // using this.i as its color.
                    TextKt.Text_Nvy7gAk((String) this.k, null, this.i, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), composer, 1572864, 0, 131002);
                    // Closes the row node opened by startReusableNode before the trace event ends.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    unit = Unit.INSTANCE;
                }
                // Both the skipped path and the executed path return Unit.
                return unit;
        }
    }
}
