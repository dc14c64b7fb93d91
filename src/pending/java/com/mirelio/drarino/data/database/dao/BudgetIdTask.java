/*
 * Runs one of three budget operations keyed by a numeric id once invoke supplies a connection. The
 * id, DAO and kind are fixed in the constructor and passed straight to static BudgetDao_Impl
 * methods.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class BudgetIdTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    /**
     * A primitive long, so it is never null; each static method receives it as its first argument.
     */
    public final long id;
    public final BudgetDao_Impl dao;

    public BudgetIdTask(long id, BudgetDao_Impl budgetDao_Impl, int i) {
        this.kind = i;
        this.id = id;
        this.dao = budgetDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        long id = this.id;
        BudgetDao_Impl budgetDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return BudgetDao_Impl.queryBudgetById(id, budgetDao_Impl, sqlConnection);
            case 1:
                return BudgetDao_Impl.deleteBudgetById(id, budgetDao_Impl, sqlConnection);
            // Reached for any kind other than 0 or 1.
            default:
                return BudgetDao_Impl.queryBudgetRowById(id, budgetDao_Impl, sqlConnection);
        }
    }
}
