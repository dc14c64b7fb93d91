/*
 * Binds a string, a list and a WorkSpec DAO so a one-argument function can run helper K, L or M on
 * its t2.a_2 argument.
 */
package androidx.work.impl.model;

import java.util.List;

public final class e_2 implements f9.c_2 {
    public final String h;
    public final WorkSpecDao_Impl j;
    public final List i;
    public final int b;

    /**
     * The parameter order differs from field naming: the list goes to i and the DAO to j. Invoke
     * always passes string, list, then DAO.
     */
    public e_2(String str, List list, WorkSpecDao_Impl workSpecDao_Impl, int i) {
        this.b = i;
        this.h = str;
        this.i = list;
        this.j = workSpecDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return WorkSpecDao_Impl.K(this.h, this.i, this.j, (t2.a_2) obj);
            case 1:
                return WorkSpecDao_Impl.L(this.h, this.i, this.j, (t2.a_2) obj);
            default:
                return WorkSpecDao_Impl.M(this.h, this.i, this.j, (t2.a_2) obj);
        }
    }
}
