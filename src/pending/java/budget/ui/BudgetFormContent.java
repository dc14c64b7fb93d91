/*
 * Captures all nineteen arguments of a BudgetForm call plus its two $changed words, so invoke can
 * replay BudgetDetailContentKt.BudgetForm on the Composer it is given. The values pass through
 * untouched. Only the first flag word gains bit 0, and both words go through updateChangedFlags
 * before the call.
 */
package budget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * Recomposition entry point for the budget form.
 */
public final class BudgetFormContent implements Function2 {
    /**
     * Field order here does not follow the call order. The constructor and invoke both use
     * BudgetForm's parameter order, so match by name when adding a field.
     */
    public final BalanceEntityAction formState;
    public final List categories;
    /**
     * The f9.c_2 callbacks are only stored and handed back to BudgetForm; this class never calls
     * them itself.
     */
    public final f9.c_2 onCategoryChange;
    public final f9.c_2 onEndDate;
    public final f9.c_2 onToggle;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final boolean isEditing;
    public final int changedFlags;
    public final int changedFlags2;
    public final List periods;
    public final f9.c_2 onPeriodChange;
    public final f9.c_2 onDelete;
    public final Function2 trailingContent;
    /**
     * Passed third to BudgetForm, after categories and before periods.
     */
    public final Map amountsByCategory;
    public final f9.c_2 onNameChange;
    public final f9.c_2 onAmountChange;
    public final f9.c_2 onSave;
    public final Function0 onDismiss;
    public final f9.c_2 onRemove;
    public final f9.c_2 onStartDate;

    /**
     * Twenty-one parameters: the nineteen BudgetForm values in call order, then the two flag
     * words.
     */
    public BudgetFormContent(BalanceEntityAction formState, List categories, Map amountsByCategory, List periods, f9.c_2 onNameChange, f9.c_2 onAmountChange, f9.c_2 onPeriodChange, f9.c_2 onCategoryChange, f9.c_2 onStartDate, f9.c_2 onEndDate, f9.c_2 onSave, f9.c_2 onDelete, f9.c_2 onToggle, Function2 trailingContent, f9.c_2 onRemove, Function0 onCancel, Function0 onConfirm, Function0 onDismiss, boolean isEditing, int changedFlags, int changedFlags2) {
        this.formState = formState;
        this.categories = categories;
        this.amountsByCategory = amountsByCategory;
        this.periods = periods;
        this.onNameChange = onNameChange;
        this.onAmountChange = onAmountChange;
        this.onPeriodChange = onPeriodChange;
        this.onCategoryChange = onCategoryChange;
        this.onStartDate = onStartDate;
        this.onEndDate = onEndDate;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onToggle = onToggle;
        this.trailingContent = trailingContent;
        this.onRemove = onRemove;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.isEditing = isEditing;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The changed argument is cast and dereferenced but not used. Bit 0 is added only here, so
        // 2 becomes 3, while changedFlags2 keeps its bits.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        BudgetDetailContentKt.BudgetForm(this.formState, this.categories, this.amountsByCategory, this.periods, this.onNameChange, this.onAmountChange, this.onPeriodChange, this.onCategoryChange, this.onStartDate, this.onEndDate, this.onSave, this.onDelete, this.onToggle, this.trailingContent, this.onRemove, this.onCancel, this.onConfirm, this.onDismiss, this.isEditing, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
