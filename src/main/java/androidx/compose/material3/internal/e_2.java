/*
 * Packs two back-handling composable callbacks into one Invoke2 class that share an enabled flag,
 * a ClickAction, flags and a mask. Kind 0 hands all of these, with the composer and changed value,
 * to BackHandler_androidKt.b. Any other kind calls the library BackHandler directly and returns
 * Unit.
 */
package androidx.compose.material3.internal;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.bridge.BackHandler_androidKt;

import app.functions.ClickAction;
import app.functions.Invoke2;
import kotlin.Unit;

public final class e_2 implements Invoke2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final boolean h;
    public final ClickAction i;
    public final int j;
    public final int k;

    @Override
    public final Object invoke(Object composer, Object changed) {
        boolean enabled;
        ClickAction clickAction;
        int flags;
        switch (this.b) {
            case 0: {
                enabled = this.h;
                clickAction = this.i;
                flags = this.j;
                return BackHandler_androidKt.b(enabled, clickAction, flags, this.k, (Composer)composer, (Integer)changed);
            }
        }
        // The changed argument is only checked, not used.
        ((Integer)changed).getClass();
        // A null changed value has already thrown NullPointerException at the check above, before
        // any composable call.
        enabled = this.h;
        clickAction = this.i;
        flags = this.j;
        // Setting the low bit before updateChangedFlags turns stored flags 0 into 1 and 6 into 7,
        // while odd flags pass through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        BackHandlerKt.BackHandler(enabled, clickAction, (Composer)composer, updatedFlags, this.k);
        return Unit.INSTANCE;
    }

    /**
     * The kind comes last, after the mask. Only 0 is special; any other value takes the
     * BackHandler branch.
     */
    public e_2(boolean enabled, ClickAction clickAction, int flags, int mask, int kind) {
        this.b = kind;
        this.h = enabled;
        this.i = clickAction;
        this.j = flags;
        this.k = mask;
    }
}
