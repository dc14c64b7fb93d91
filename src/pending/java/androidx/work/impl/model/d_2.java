/*
 * Binds a string and a WorkSpec DAO so a one-argument function can run one of seven static
 * WorkSpecDao_Impl helpers on the t2.a_2 it receives. Because the helpers are static, the DAO
 * instance is handed to them explicitly.
 */
package androidx.work.impl.model;

public final class d_2 implements f9.c_2 {
    public final String h;
    public final WorkSpecDao_Impl i;
    /**
     * Selectors 0 to 5 each name one helper, while 6 and any other value fall to S, so an
     * out-of-range selector runs S instead of raising an error.
     */
    public final int b;

    public d_2(String str, WorkSpecDao_Impl workSpecDao_Impl, int i) {
        this.b = i;
        this.h = str;
        this.i = workSpecDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return WorkSpecDao_Impl.N(this.h, this.i, (t2.a_2) obj);
            case 1:
                return WorkSpecDao_Impl.G(this.h, this.i, (t2.a_2) obj);
            case 2:
                return WorkSpecDao_Impl.Q(this.h, this.i, (t2.a_2) obj);
            case 3:
                return WorkSpecDao_Impl.P(this.h, this.i, (t2.a_2) obj);
            case 4:
                return WorkSpecDao_Impl.J(this.h, this.i, (t2.a_2) obj);
            case 5:
                return WorkSpecDao_Impl.m(this.h, this.i, (t2.a_2) obj);
            default:
                return WorkSpecDao_Impl.S(this.h, this.i, (t2.a_2) obj);
        }
    }
}
