/*
 * Binds a work database, a string and a work manager into a Runnable whose run calls one of two
 * cancellation helpers; selector 0 runs b and any other value runs e.
 */
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public final class a_2 implements Runnable {
    public final String i;
    public final WorkDatabase h;
    public final WorkManagerImpl j;
    public final int b;

    /**
     * The helpers receive the database, string and manager in the same order as this constructor
     * takes them.
     */
    public a_2(WorkDatabase workDatabase, String str, WorkManagerImpl workManagerImpl, int i) {
        this.b = i;
        this.h = workDatabase;
        this.i = str;
        this.j = workManagerImpl;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                CancelWorkRunnable.b(this.h, this.i, this.j);
                return;
            default:
                CancelWorkRunnable.e(this.h, this.i, this.j);
                return;
        }
    }
}
