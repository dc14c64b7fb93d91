/*
 * Packs one of two deferred actions into a no-argument function, the constructor overload fixing
 * which branch invoke takes.
 */
package app.ui.components;

import androidx.compose.runtime.MutableIntState;
import app.bridge.ColorKt;
import budget.ui.BudgetPeriodHistory;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Mode 0 stores the color as ARGB and passes it on; mode 1 passes the value with the period's dates on.
 */
public final class ColorArgbAction implements Function0 {
    /**
     * 0 from the first constructor, 1 from the second; every nonzero value takes the second
     * branch.
     */
    public final int mode;
    public final Function callback;
    /**
     * Held as Object and cast in invoke; each constructor sets mode together with the matching
     * payload type.
     */
    public final Object payload;

    public final long colorValue;

    public ColorArgbAction(long colorValue, Function1 callback, MutableIntState payload) {
        this.mode = 0;
        this.colorValue = colorValue;
        this.callback = callback;
        this.payload = payload;
    }

    public ColorArgbAction(Function3 callback, long colorValue, BudgetPeriodHistory payload) {
        this.mode = 1;
        this.callback = callback;
        this.colorValue = colorValue;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                MutableIntState state = (MutableIntState) this.payload;
                // The long color is converted to an int and stored first; the callback then gets
                // the value read back from the state.
                state.setIntValue(ColorKt.toArgb_8_81llA(this.colorValue));
                ((Function1) this.callback).invoke(state.getIntValue());
                return Unit.INSTANCE;

            default:
                Function3 callback = (Function3) this.callback;
                Long localValueof = Long.valueOf(this.colorValue);
                BudgetPeriodHistory history = (BudgetPeriodHistory) this.payload;
                // Both dates are read from the history when the action runs, not when it is built.
                callback.invoke(localValueof, history.getStartDate(), history.getEndDate());
                return Unit.INSTANCE;
        }
    }
}
