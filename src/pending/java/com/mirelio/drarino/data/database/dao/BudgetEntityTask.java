/*
 * Binds a BudgetDao_Impl, one BudgetEntity and a kind. When invoke is given a SqlConnection, it
 * inserts or updates that budget through a static DAO method and returns the result.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.BudgetEntity;
import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class BudgetEntityTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final BudgetDao_Impl dao;
    public final BudgetEntity budget;

    public BudgetEntityTask(BudgetDao_Impl budgetDao_Impl, BudgetEntity budgetEntity, int i) {
        this.kind = i;
        this.dao = budgetDao_Impl;
        this.budget = budgetEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BudgetEntity budgetEntity = this.budget;
        BudgetDao_Impl budgetDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return BudgetDao_Impl.insertBudgetBlocking(budgetDao_Impl, budgetEntity, sqlConnection);
            // Every kind except 0 takes this branch, so an unexpected kind becomes an update
            // rather than an error.
            default:
                return BudgetDao_Impl.updateBudgetBlocking(budgetDao_Impl, budgetEntity, sqlConnection);
        }
    }
}
