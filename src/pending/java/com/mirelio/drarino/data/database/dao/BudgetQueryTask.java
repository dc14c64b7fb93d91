/*
 * Selects one of three parameterless budget reads by kind and runs the chosen static
 * BudgetDao_Impl method on the SqlConnection given to invoke, returning its result as Object.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class BudgetQueryTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final BudgetDao_Impl dao;

    public BudgetQueryTask(BudgetDao_Impl budgetDao_Impl, int i) {
        this.kind = i;
        this.dao = budgetDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BudgetDao_Impl budgetDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return BudgetDao_Impl.queryAllBudgets(budgetDao_Impl, sqlConnection);
            case 1:
                return BudgetDao_Impl.queryActiveBudgets(budgetDao_Impl, sqlConnection);
            // Kinds 2 and above, and any negative kind, end here.
            default:
                return BudgetDao_Impl.queryBudgetsList(budgetDao_Impl, sqlConnection);
        }
    }
}
