/*
 * Runs one of three transaction reads bounded by two LocalDateTime values on the SqlConnection
 * passed to invoke. The constructor fixes the DAO, start, end and kind. Each static
 * TransactionDao_Impl method receives the DAO, then start, then end, then the connection.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import java.time.LocalDateTime;
import sqlite.api.SqlConnection;

public final class TransactionDateRangeTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final TransactionDao_Impl dao;
    /**
     * Stored as given, with no ordering check against end, so a reversed range reaches the DAO
     * unchanged.
     */
    public final LocalDateTime start;
    public final LocalDateTime end;

    public TransactionDateRangeTask(TransactionDao_Impl transactionDao_Impl, LocalDateTime start, LocalDateTime end, int i) {
        this.kind = i;
        this.dao = transactionDao_Impl;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LocalDateTime start = this.start;
        LocalDateTime end = this.end;
        TransactionDao_Impl transactionDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return TransactionDao_Impl.queryTransactionsBetweenDatesList(transactionDao_Impl, start, end, sqlConnection);
            case 1:
                return TransactionDao_Impl.queryTransactionsBetweenDates(transactionDao_Impl, start, end, sqlConnection);
            // Any kind other than 0 or 1 runs queryCurrenciesForPeriod.
            default:
                return TransactionDao_Impl.queryCurrenciesForPeriod(transactionDao_Impl, start, end, sqlConnection);
        }
    }
}
