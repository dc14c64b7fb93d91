/*
 * Bundles one string with a selector so a single function class can stand in for many one-argument
 * lambdas. On invoke, it hands the string and the incoming argument to a static DAO or status
 * helper picked by the selector. Selectors 0 to 26 and the default case cast the argument to
 * t2.a_2, while 27 and 28 cast it to WorkDatabase. The caller must pair each selector with the
 * matching argument type.
 */
package androidx.work.impl.model;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.mirelio.drarino.data.database.dao.CategoryDao_Impl;

public final class a_2 implements f9.c_2 {
    /**
     * Fixed at construction, so an instance always runs the same helper; values outside 0 to 28
     * fall through to the category query in the default branch.
     */
    public final int b;
    public final String h;

    public a_2(String str, int i) {
        this.b = i;
        this.h = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                // The argument is cast without a check; an object of any other type throws
                // ClassCastException before the helper runs.
                return DependencyDao_Impl.c(this.h, (t2.a_2) obj);
            case 1:
                return DependencyDao_Impl.a(this.h, (t2.a_2) obj);
            case 2:
                return DependencyDao_Impl.d(this.h, (t2.a_2) obj);
            case 3:
                return DependencyDao_Impl.e(this.h, (t2.a_2) obj);
            case 4:
                return PreferenceDao_Impl.b(this.h, (t2.a_2) obj);
            case 5:
                return PreferenceDao_Impl.a(this.h, (t2.a_2) obj);
            case 6:
                return SystemIdInfoDao_Impl.b(this.h, (t2.a_2) obj);
            case 7:
                return WorkNameDao_Impl.b(this.h, (t2.a_2) obj);
            case 8:
                return WorkNameDao_Impl.a(this.h, (t2.a_2) obj);
            case 9:
                return WorkProgressDao_Impl.b(this.h, (t2.a_2) obj);
            case 10:
                return WorkProgressDao_Impl.a(this.h, (t2.a_2) obj);
            case 11:
                return WorkSpecDao_Impl.O(this.h, (t2.a_2) obj);
            case 12:
                return WorkSpecDao_Impl.F(this.h, (t2.a_2) obj);
            case 13:
                return WorkSpecDao_Impl.e(this.h, (t2.a_2) obj);
            case 14:
                return WorkSpecDao_Impl.p(this.h, (t2.a_2) obj);
            case 15:
                return WorkSpecDao_Impl.j(this.h, (t2.a_2) obj);
            case 16:
                return WorkSpecDao_Impl.U(this.h, (t2.a_2) obj);
            case 17:
                return WorkSpecDao_Impl.T(this.h, (t2.a_2) obj);
            case 18:
                return WorkSpecDao_Impl.r(this.h, (t2.a_2) obj);
            case 19:
                return WorkSpecDao_Impl.o(this.h, (t2.a_2) obj);
            case 20:
                return WorkSpecDao_Impl.D(this.h, (t2.a_2) obj);
            case 21:
                return WorkSpecDao_Impl.h(this.h, (t2.a_2) obj);
            case 22:
                return WorkSpecDao_Impl.u(this.h, (t2.a_2) obj);
            case 23:
                return WorkSpecDao_Impl.k(this.h, (t2.a_2) obj);
            case 24:
                return WorkTagDao_Impl.c(this.h, (t2.a_2) obj);
            case 25:
                return WorkTagDao_Impl.b(this.h, (t2.a_2) obj);
            case 26:
                return WorkTagDao_Impl.d(this.h, (t2.a_2) obj);
            case 27:
                // Only selectors 27 and 28 take the database itself rather than a t2.a_2, so a
                // status lookup built with a nearby selector would fail on the cast.
                return StatusRunnable.a(this.h, (WorkDatabase) obj);
            case 28:
                return StatusRunnable.b(this.h, (WorkDatabase) obj);
            default:
                // The string is passed through unchanged to the category query; here, for example,
                // a selector of 29 or 100 lands.
                return CategoryDao_Impl.runQuery(this.h, (t2.a_2) obj);
        }
    }
}
