/*
 * Runs either a three-key balance query or a three-string category reassignment on the
 * SqlConnection given to invoke. Both are static methods that need no DAO instance and receive
 * first, second and third in that order.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class StringTripleTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final String first;
    public final String second;
    public final String third;

    /**
     * Kind comes first in this constructor, while most sibling constructors take it last.
     */
    public StringTripleTask(int i, String first, String second, String third) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String first = this.first;
        String third = this.third;
        String second = this.second;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return AccountBalanceDao_Impl.queryBalanceForThreeKeys(first, second, third, sqlConnection);
            // Every kind except 0 runs the reassignment.
            default:
                return TransactionDao_Impl.reassignCategory(first, second, third, sqlConnection);
        }
    }
}
