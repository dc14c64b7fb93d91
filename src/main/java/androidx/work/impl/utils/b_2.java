/*
 * Wraps a work manager and a string into a no-argument function whose call passes both to one of
 * two static helpers, chosen by which constructor built it.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

public final class b_2 implements kotlin.jvm.functions.Function0 {
    public final String h;
    public final WorkManagerImpl i;
    /**
     * Set only by the constructors: the (manager, string) order gives 0 and runs h, and the
     * (string, manager) order gives 1 and runs a.
     */
    public final int b;

    public b_2(WorkManagerImpl workManagerImpl, String str) {
        this.b = 0;
        this.i = workManagerImpl;
        this.h = str;
    }

    public b_2(String str, WorkManagerImpl workManagerImpl) {
        this.b = 1;
        this.h = str;
        this.i = workManagerImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return app.bridge.CancelWorkRunnable.h(this.i, this.h);
            default:
                return app.bridge.CancelWorkRunnable.a(this.i, this.h);
        }
    }
}
