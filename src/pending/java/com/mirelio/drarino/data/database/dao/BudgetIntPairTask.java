/*
 * Carries two int parameters for a budget query or count and runs it against the SqlConnection
 * passed to invoke. The static BudgetDao_Impl methods take the ints in constructor order, first
 * and then second.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class BudgetIntPairTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final int first;
    public final int second;
    public final BudgetDao_Impl dao;

    /**
     * The kind parameter still comes last here, in the same position as in the sibling tasks.
     */
    public BudgetIntPairTask(int first, int second, BudgetDao_Impl budgetDao_Impl, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.dao = budgetDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int first = this.first;
        int second = this.second;
        BudgetDao_Impl budgetDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return BudgetDao_Impl.queryBudgetIntPair(first, second, budgetDao_Impl, sqlConnection);
            // Any kind except 0 runs the count.
            default:
                return BudgetDao_Impl.countBudgetIntPair(first, second, budgetDao_Impl, sqlConnection);
        }
    }
}
