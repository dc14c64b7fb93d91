/*
 * Writes a boolean into a Compose MutableState when invoked. The variant fixed at construction
 * chooses whether to store true, store false or flip the current value. There are 29 numbered
 * variants plus a default, and every path returns Unit.
 */
package budget.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets, clears or toggles a boolean UI state depending on the variant.
 */
public final class BudgetToggleAction implements Function0 {
    /**
     * Selects the branch in invoke; it is final, so it never changes after construction.
     */
    public final int variant;
    /**
     * Must hold a Boolean when variant is 28, because that branch casts its current value.
     */
    public final MutableState visibleState;

    public BudgetToggleAction(int i, MutableState mutableState) {
        this.variant = i;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1, 2, 4, 6, 7, 8, 12, 20, 23, 25 and 27 store true. Variants 5, 9 to 11, 13
        // to 19, 21, 22, 24 and 26 store false.
        switch (this.variant) {
            case 0:
                this.visibleState.setValue(true);
                break;
            case 1:
                this.visibleState.setValue(true);
                break;
            case 2:
                this.visibleState.setValue(true);
                break;
            case 3:
                // Variant 3 is the only one that goes through BudgetDetailContentKt.setVisible
                // with false instead of writing the state directly.
                BudgetDetailContentKt.setVisible(this.visibleState, false);
                break;
            case 4:
                this.visibleState.setValue(true);
                break;
            case 5:
                this.visibleState.setValue(false);
                break;
            case 6:
                this.visibleState.setValue(true);
                break;
            case 7:
                this.visibleState.setValue(true);
                break;
            case 8:
                this.visibleState.setValue(true);
                break;
            case 9:
                this.visibleState.setValue(false);
                break;
            case 10:
                this.visibleState.setValue(false);
                break;
            case 11:
                this.visibleState.setValue(false);
                break;
            case 12:
                this.visibleState.setValue(true);
                break;
            case 13:
                this.visibleState.setValue(false);
                break;
            case 14:
                this.visibleState.setValue(false);
                break;
            case 15:
                this.visibleState.setValue(false);
                break;
            case 16:
                this.visibleState.setValue(false);
                break;
            case 17:
                this.visibleState.setValue(false);
                break;
            case 18:
                this.visibleState.setValue(false);
                break;
            case 19:
                this.visibleState.setValue(false);
                break;
            case 20:
                this.visibleState.setValue(true);
                break;
            case 21:
                this.visibleState.setValue(false);
                break;
            case 22:
                this.visibleState.setValue(false);
                break;
            case 23:
                this.visibleState.setValue(true);
                break;
            case 24:
                this.visibleState.setValue(false);
                break;
            case 25:
                this.visibleState.setValue(true);
                break;
            case 26:
                this.visibleState.setValue(false);
                break;
            case 27:
                this.visibleState.setValue(true);
                break;
            case 28:
                MutableState mutableState = this.visibleState;
                // Reads the current Boolean and stores its negation, so true becomes false. A null
                // or non-Boolean value makes the cast or unboxing throw.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            default:
                // Any variant outside 0 to 28, negative ones included, stores true.
                this.visibleState.setValue(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
