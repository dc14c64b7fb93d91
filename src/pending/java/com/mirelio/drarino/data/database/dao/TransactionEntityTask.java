/*
 * Removes, rewrites or inserts one TransactionEntity through static TransactionDao_Impl methods
 * once invoke supplies a SqlConnection. The DAO, the entity and the kind are fixed at
 * construction, and invoke returns the chosen method's result as Object.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.TransactionEntity;
import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class TransactionEntityTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final TransactionDao_Impl dao;
    public final TransactionEntity transaction;

    public TransactionEntityTask(TransactionDao_Impl transactionDao_Impl, TransactionEntity transactionEntity, int i) {
        this.kind = i;
        this.dao = transactionDao_Impl;
        this.transaction = transactionEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TransactionEntity transactionEntity = this.transaction;
        TransactionDao_Impl transactionDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            // Kind 0 removes here, while kind 0 inserts in the card and subcategory entity tasks,
            // so the numbering belongs to this class alone.
            case 0:
                return TransactionDao_Impl.removeTransaction(transactionDao_Impl, transactionEntity, sqlConnection);
            case 1:
                return TransactionDao_Impl.rewriteTransaction(transactionDao_Impl, transactionEntity, sqlConnection);
            // Insert is the fallback for every kind other than 0 or 1.
            default:
                return TransactionDao_Impl.insertTransactionRow(transactionDao_Impl, transactionEntity, sqlConnection);
        }
    }
}
