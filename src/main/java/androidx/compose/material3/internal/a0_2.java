/*
 * Packs two composable callbacks into one Invoke2 class. The first constructor captures a key, an
 * Invoke2 content and flags for TextFieldImplKt.k; the second captures a FloatProducer, a key and
 * flags for PullToRefreshKt.d. invoke casts the captured fields back, passes them on with its own
 * composer and changed arguments, and returns the callee's result.
 */
package androidx.compose.material3.internal;

import app.bridge.PullToRefreshKt;
import app.bridge.TextFieldImplKt;
import androidx.compose.runtime.Composer;

import app.functions.Invoke2;

public final class a0_2 implements Invoke2 {
    // Selects which of the merged lambda bodies runs.
    public final int b;
    public final long h;
    /**
     * Holds the Invoke2 content when b is 0 and the FloatProducer otherwise, and invoke casts it
     * to match b.
     */
    public final Object j;
    public final int i;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Invoke2 invoke2;
        FloatProducer floatProducer;
        switch (this.b) {
            case 0: {
                invoke2 = (Invoke2)this.j;
                return TextFieldImplKt.k(this.h, invoke2, this.i, (Composer)composer, (Integer)changed);
            }
        }
        floatProducer = (FloatProducer)this.j;
        return PullToRefreshKt.d(floatProducer, this.h, this.i, (Composer)composer, (Integer)changed);
    }

    public a0_2(long key, Invoke2 content, int flags) {
        this.b = 0;
        this.h = key;
        this.j = content;
        this.i = flags;
    }

    public a0_2(FloatProducer floatProducer, long key, int flags) {
        this.b = 1;
        this.j = floatProducer;
        this.h = key;
        this.i = flags;
    }
}
