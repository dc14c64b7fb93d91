/*
 * Runs one of three card lookups keyed by a single string against the SqlConnection given to
 * invoke. Each lookup is a static CardDao_Impl method that takes the key, the DAO and the
 * connection.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class CardKeyTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final CardDao_Impl dao;
    /**
     * The same key string goes unchanged to every branch.
     */
    public final String key;

    public CardKeyTask(String key, CardDao_Impl cardDao_Impl, int i) {
        this.kind = i;
        this.key = key;
        this.dao = cardDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String key = this.key;
        CardDao_Impl cardDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return CardDao_Impl.queryCardsByLast4(key, cardDao_Impl, sqlConnection);
            case 1:
                return CardDao_Impl.queryCardsForAccount(key, cardDao_Impl, sqlConnection);
            // Any kind other than 0 or 1 runs the flow variant.
            default:
                return CardDao_Impl.queryCardsForAccountFlow(key, cardDao_Impl, sqlConnection);
        }
    }
}
