/*
 * Rate-limits a Long-valued callback with a timestamp kept in a Compose MutableLongState. Both
 * classId branches run identical code, so classId does not change behavior.
 */
package app.balance;

import androidx.compose.runtime.MutableLongState;

public final class DebouncedCallback implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableLongState lastClickState;

    public DebouncedCallback(kotlin.jvm.functions.Function1 callback, MutableLongState lastClickState, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.lastClickState = lastClickState;
    }

    // Forwards the value only if more than 500 ms passed since the last forwarded one.
    @Override
    public final Object invoke(Object obj) {
        // The cast fails on a non-Long argument, and the unboxing on the next line throws on null,
        // both before the time check.
        Long value = (Long) obj;
        value.longValue();
        switch (this.classId) {
            case 0:
                long jCurrentTimeMillis = System.currentTimeMillis();
                MutableLongState mutableLongState = this.lastClickState;
                // Dropped calls leave the stored time untouched, so a burst cannot extend the
                // wait. Example: with 1000 stored, a call at 1400 gives 400 and is dropped; a call
                // at 1501 gives 501, is forwarded, and 1501 is stored. A gap of exactly 500 is
                // dropped.
                if (jCurrentTimeMillis - mutableLongState.getLongValue() > 500) {
                    mutableLongState.setLongValue(jCurrentTimeMillis);
                    this.callback.invoke(value);
                }
                return kotlin.Unit.INSTANCE;
            default:
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                MutableLongState mutableLongState2 = this.lastClickState;
                if (jCurrentTimeMillis2 - mutableLongState2.getLongValue() > 500) {
                    mutableLongState2.setLongValue(jCurrentTimeMillis2);
                    this.callback.invoke(value);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
