/*
 * A callback that takes an int index, writes it into an int state, sets a visibility state to
 * false and returns Unit. Both mode values take the same steps.
 */
package app.drarino.coroutine;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class CategoryDismissCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch branch in invoke. Both 0 and every other value run the same two writes.
     */
    public final int mode;
    public final MutableIntState indexState;
    public final MutableState visibleState;

    public CategoryDismissCallback(MutableIntState mutableIntState, MutableState mutableState, int i) {
        this.mode = i;
        this.indexState = mutableIntState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object object)
    {
        int mode = this.mode;
        // The argument is cast to Integer and unboxed, so null throws NullPointerException and a
        // non-Integer throws ClassCastException before any state is written.
        int index = (int) object;
        switch (mode) {
            case 0:
                MutableIntState mutableIntState = this.indexState;
                MutableState mutableState = this.visibleState;
                mutableIntState.setIntValue(index);
                mutableState.setValue(false);
                return kotlin.Unit.INSTANCE;
            default:
                MutableIntState mutableIntState2 = this.indexState;
                MutableState mutableState2 = this.visibleState;
                mutableIntState2.setIntValue(index);
                mutableState2.setValue(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
