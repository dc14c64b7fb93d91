/*
 * Pairs a string with a list and runs one of three bulk operations, two on TransactionDao_Impl and
 * one on UnrecognizedSmsDao_Impl. Each is a static method that receives both values plus the
 * SqlConnection given to invoke, so no DAO instance is held.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import java.util.List;
import sqlite.api.SqlConnection;

public final class TransactionListTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final String key;
    /**
     * A raw List, so element types are not checked here; the field keeps the reference it was
     * given.
     */
    public final List items;

    public TransactionListTask(String key, List list, int i) {
        this.kind = i;
        this.key = key;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String key = this.key;
        List list = this.items;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return TransactionDao_Impl.removeTransactionsByIds(key, list, sqlConnection);
            case 1:
                return TransactionDao_Impl.softDeleteTransactionsByIds(key, list, sqlConnection);
            // Any kind other than 0 or 1 reaches the unrecognized-SMS method.
            default:
                return UnrecognizedSmsDao_Impl.executeMarkAsReported(key, list, sqlConnection);
        }
    }
}
