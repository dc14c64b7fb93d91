/*
 * Binds a string and a long so a one-argument function can pass both, with its t2.a_2 argument, to
 * one of six static query helpers. Selectors 0 to 2 go to the WorkSpec DAO, and 3 onward go to the
 * budget, card and transaction DAOs.
 */
package androidx.work.impl.model;

import com.mirelio.drarino.data.database.dao.BudgetDao_Impl;
import com.mirelio.drarino.data.database.dao.CardDao_Impl;
import com.mirelio.drarino.data.database.dao.TransactionDao_Impl;

public final class g_2 implements f9.c_2 {
    public final String i;
    public final long h;
    public final int b;

    public g_2(String str, long j, int i) {
        this.b = i;
        this.i = str;
        this.h = j;
    }

    /**
     * This constructor mirrors the other with its parameters swapped. Either way, invoke passes
     * the string first and the long second.
     */
    public g_2(long j, String str, int i) {
        this.b = i;
        this.h = j;
        this.i = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                return WorkSpecDao_Impl.s(this.i, this.h, (t2.a_2) obj);
            case 1:
                return WorkSpecDao_Impl.y(this.i, this.h, (t2.a_2) obj);
            case 2:
                return WorkSpecDao_Impl.w(this.i, this.h, (t2.a_2) obj);
            case 3:
                return BudgetDao_Impl.runQueryWithLong(this.i, this.h, (t2.a_2) obj);
            case 4:
                return CardDao_Impl.runQueryWithLong(this.i, this.h, (t2.a_2) obj);
            default:
                // Selector 5 and any higher value end here.
                return TransactionDao_Impl.runQueryWithLong(this.i, this.h, (t2.a_2) obj);
        }
    }
}
