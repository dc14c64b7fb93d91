/*
 * Runs one of three transaction reads that take a single string key. Each is a static
 * TransactionDao_Impl method that receives the key, the DAO and the SqlConnection given to invoke.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class TransactionKeyTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final TransactionDao_Impl dao;
    /**
     * The same string goes to the hash, search and category queries alike; no branch alters it.
     */
    public final String key;

    public TransactionKeyTask(String key, TransactionDao_Impl transactionDao_Impl, int i) {
        this.kind = i;
        this.key = key;
        this.dao = transactionDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String key = this.key;
        TransactionDao_Impl transactionDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return TransactionDao_Impl.queryTransactionByHash(key, transactionDao_Impl, sqlConnection);
            case 1:
                return TransactionDao_Impl.queryTransactionsBySearch(key, transactionDao_Impl, sqlConnection);
            // Reached by any kind other than 0 or 1.
            default:
                return TransactionDao_Impl.queryTransactionsByCategory(key, transactionDao_Impl, sqlConnection);
        }
    }
}
