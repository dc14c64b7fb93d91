/*
 * Binds a string and an int so a one-argument function can pass both, plus its t2.a_2 argument, to
 * one of five static DAO helpers chosen by a selector.
 */
package androidx.work.impl.model;

import com.mirelio.drarino.data.database.dao.RuleDao_Impl;

public final class c_2 implements f9.c_2 {
    public final String h;
    public final int i;
    public final int b;

    public c_2(String str, int i, int i2) {
        this.b = i2;
        this.h = str;
        this.i = i;
    }

    /**
     * The parameters are the same as the first constructor's but swapped, and both fill the same
     * fields, so the same values give equal behaviour.
     */
    public c_2(int i, String str, int i2) {
        this.b = i2;
        this.i = i;
        this.h = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return SystemIdInfoDao_Impl.a(this.h, this.i, (t2.a_2) obj);
            case 1:
                return SystemIdInfoDao_Impl.d(this.h, this.i, (t2.a_2) obj);
            case 2:
                return WorkSpecDao_Impl.f(this.h, this.i, (t2.a_2) obj);
            case 3:
                return WorkSpecDao_Impl.A(this.h, this.i, (t2.a_2) obj);
            default:
                // Selector 4 and any higher value reach the rule query with the string and int
                // unchanged.
                return RuleDao_Impl.runQueryWithInt(this.h, this.i, (t2.a_2) obj);
        }
    }
}
