/*
 * Binds a string, a room query object and a raw-work-info DAO so a one-argument function can run
 * one of three DAO helpers on the t2.a_2 it is given.
 */
package androidx.work.impl.model;

import androidx.room.b1_2;

public final class b_2 implements f9.c_2 {
    public final String h;
    /**
     * Selector 0 picks d, 1 picks b, and any other value picks c; each receives the same three
     * bound values in the same order.
     */
    public final int b;
    public final b1_2 i;
    public final RawWorkInfoDao_Impl j;

    public b_2(String str, b1_2 query, RawWorkInfoDao_Impl rawWorkInfoDao_Impl, int i) {
        this.b = i;
        this.h = str;
        this.i = query;
        this.j = rawWorkInfoDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return RawWorkInfoDao_Impl.d(this.h, this.i, this.j, (t2.a_2) obj);
            case 1:
                return RawWorkInfoDao_Impl.b(this.h, this.i, this.j, (t2.a_2) obj);
            default:
                return RawWorkInfoDao_Impl.c(this.h, this.i, this.j, (t2.a_2) obj);
        }
    }
}
