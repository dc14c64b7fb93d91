/*
 * Captures the arguments of a BudgetSummary call so the call can be replayed with the same values.
 * invoke receives the Composer and calls BudgetDetailContentKt.BudgetSummary again with the saved
 * title, amount, dates, currency, type and id.
 */
package budget.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mirelio.drarino.data.database.entity.BudgetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Recomposition entry point for the budget summary.
 */
public final class BudgetSummaryContent implements Function2 {
    public final String title;
    public final BigDecimal amount;
    public final LocalDateTime startDate;
    public final LocalDateTime endDate;
    public final String currency;
    public final BudgetType type;
    public final long budgetId;
    /**
     * The $changed bits of the call being replayed, kept so they can be handed on.
     */
    public final int changedFlags;

    public BudgetSummaryContent(String title, BigDecimal amount, LocalDateTime startDate, LocalDateTime endDate, String currency, BudgetType type, long budgetId, int i) {
        this.title = title;
        this.amount = amount;
        this.startDate = startDate;
        this.endDate = endDate;
        this.currency = currency;
        this.type = type;
        this.budgetId = budgetId;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer c = (Composer) obj;
        ((Integer) changed).intValue();
        // The changed argument to invoke is unboxed but not used. Bit 0 is set on the captured
        // flags before updateChangedFlags, so 6 becomes 7 and the replayed call sees that bit with
        // the others.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BudgetDetailContentKt.BudgetSummary(this.title, this.amount, this.startDate, this.endDate, this.currency, this.type, this.budgetId, c, flags);
        return Unit.INSTANCE;
    }
}
