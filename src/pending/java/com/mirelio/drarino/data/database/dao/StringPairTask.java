/*
 * Holds two strings and, without any DAO instance, calls one of three static methods on
 * AccountBalanceDao_Impl or TransactionDao_Impl. Each call receives both strings and the
 * SqlConnection passed to invoke.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class StringPairTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final String first;
    public final String second;

    /**
     * No DAO is captured, because every branch calls a method that takes only the strings and the
     * connection.
     */
    public StringPairTask(String first, String second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String second = this.second;
        String first = this.first;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return AccountBalanceDao_Impl.queryBalanceForKeys(first, second, sqlConnection);
            case 1:
                return AccountBalanceDao_Impl.queryBalanceHistoryForKeys(first, second, sqlConnection);
            // Any kind other than 0 or 1 reaches the transaction branch rather than a balance
            // query.
            default:
                return TransactionDao_Impl.reassignCategoryForMerchant(first, second, sqlConnection);
        }
    }
}
