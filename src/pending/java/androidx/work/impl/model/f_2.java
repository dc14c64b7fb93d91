/*
 * Binds a WorkSpec DAO and a WorkSpec so a one-argument function runs helper b for selector 0, or
 * t for any other selector, on its t2.a_2 argument.
 */
package androidx.work.impl.model;

public final class f_2 implements f9.c_2 {
    public final WorkSpecDao_Impl h;
    public final WorkSpec i;

    public f_2(WorkSpecDao_Impl workSpecDao_Impl, WorkSpec workSpec, int i) {
        this.b = i;
        this.h = workSpecDao_Impl;
        this.i = workSpec;
    }

    /**
     * It is declared after the constructor but is still final and assigned once there, before
     * invoke can read it.
     */
    public final int b;

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return WorkSpecDao_Impl.b(this.h, this.i, (t2.a_2) obj);
            default:
                return WorkSpecDao_Impl.t(this.h, this.i, (t2.a_2) obj);
        }
    }
}
