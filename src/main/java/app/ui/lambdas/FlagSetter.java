/*
 * Zero-argument callback that writes into one Compose MutableState, with the value chosen by
 * variant. Most variants store Boolean.TRUE or Boolean.FALSE directly, and four go through
 * ComposeFlags.setFlag. One hands the state to BasicTextContextMenuProviderKt.d, one stores a
 * TextFieldValue built from an empty string, and any unlisted variant stores null. The state is
 * raw, so nothing checks that the written value fits its type; the caller must pair each variant
 * with a state of matching type.
 */
package app.ui.lambdas;

import app.bridge.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.MutableState;
import app.bridge.TextFieldValue;

import app.ui.compose2.ComposeFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {


    /**
     * Needs to hold a Boolean for most variants, a TextFieldValue for variant 27, and to accept
     * null for the default branch.
     */
    public final MutableState state;

    /**
     * Fixed at construction; several variants share one effect, e.g. 0, 4 and 6 all store TRUE
     * while 1, 2 and 3 all store FALSE.
     */
    public final int variant;
    public FlagSetter(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // TRUE is stored directly by variants 0, 4, 6, 7, 9, 10, 15, 16, 24 and 28; FALSE by 1 to
        // 3, 8, 11 to 14, 17 to 19, 25 and 26.
        switch (variant){
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                // Only this branch returns the delegate's result instead of Unit.
                return BasicTextContextMenuProviderKt.d(this.state);
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                // Variants 20 and 22 pass true and 21 and 23 pass false, going through
                // ComposeFlags rather than setValue.
                ComposeFlags.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 21:
                ComposeFlags.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 22:
                ComposeFlags.setFlag(this.state, true);
                return Unit.INSTANCE;
            case 23:
                ComposeFlags.setFlag(this.state, false);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                // Replaces the state with a fresh TextFieldValue whose text is empty.
                this.state.setValue(TextFieldValue.init("", 0L, null, 6, null));
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;

            default:
                // Negative variants and any above 28 land here and set the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
