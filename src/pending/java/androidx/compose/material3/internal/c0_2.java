/*
 * Packs two no-argument callbacks over one captured State into a ClickAction. Kind 0 passes the
 * State to TextFieldImplKt.r and any other kind passes it to TextFieldImplKt.h.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.State;

import app.functions.ClickAction;

public final class c0_2 implements ClickAction {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final State h;

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0: {
                return TextFieldImplKt.r(this.h);
            }
        }
        return TextFieldImplKt.h(this.h);
    }

    public c0_2(State state, int kind) {
        this.b = kind;
        this.h = state;
    }
}
