/*
 * Defers one of two color callbacks behind a no-argument function, the branch chosen by which
 * constructor built it.
 */
package app.ui.components;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.bridge.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 stores the color as ARGB and passes it on; mode 1 passes the value on and clears the state.
 */
public final class ColorArgbCallback implements Function0 {
    /**
     * 0 from the first constructor, 1 from the second; any nonzero value takes the second branch.
     */
    public final int mode;
    public final Function1 callback;
    public final MutableState state;

    public final long colorValue;

    public ColorArgbCallback(long colorValue, Function1 setColor, MutableIntState state) {
        this.mode = 0;
        this.colorValue = colorValue;
        this.callback = setColor;
        this.state = state;
    }

    /**
     * Any MutableState is accepted here, while the mode 0 branch casts to MutableIntState, which
     * only the first constructor guarantees.
     */
    public ColorArgbCallback(Function1 callback, long colorValue, MutableState state) {
        this.mode = 1;
        this.callback = callback;
        this.colorValue = colorValue;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
            long colorValue = this.colorValue;
            MutableIntState state = (MutableIntState) this.state;
                state.setIntValue(ColorKt.toArgb_8_81llA(colorValue));
                // The callback receives the int read back from the state after conversion, boxed
                // as an Integer.
                Integer valueOf = Integer.valueOf(state.getIntValue());
                this.callback.invoke(valueOf);
                return Unit.INSTANCE;
            default:
                Long localValueof = Long.valueOf(this.colorValue);
                this.callback.invoke(localValueof);
                // The state is cleared only after the callback returns, so the callback still sees
                // the old value.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
