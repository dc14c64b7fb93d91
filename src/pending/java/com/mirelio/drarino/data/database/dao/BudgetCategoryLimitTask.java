/*
 * Defers an insert or update of one budget category limit until a connection is supplied. The
 * constructor captures the DAO, the entity and a kind, and invoke hands all three plus the
 * SqlConnection to a static BudgetDao_Impl method.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity;
import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class BudgetCategoryLimitTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    /**
     * Held by reference, so the DAO receives the entity's state at invoke time, not its state at
     * construction.
     */
    public final BudgetCategoryLimitEntity limit;
    public final BudgetDao_Impl dao;

    public BudgetCategoryLimitTask(BudgetDao_Impl budgetDao_Impl, BudgetCategoryLimitEntity budgetCategoryLimitEntity, int i) {
        this.kind = i;
        this.dao = budgetDao_Impl;
        this.limit = budgetCategoryLimitEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BudgetCategoryLimitEntity budgetCategoryLimitEntity = this.limit;
        BudgetDao_Impl budgetDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return BudgetDao_Impl.insertCategoryLimitBlocking(budgetDao_Impl, budgetCategoryLimitEntity, sqlConnection);
            // Only kind 0 inserts; every other value, not just 1, updates.
            default:
                return BudgetDao_Impl.updateCategoryLimitBlocking(budgetDao_Impl, budgetCategoryLimitEntity, sqlConnection);
        }
    }
}
