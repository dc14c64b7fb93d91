/*
 * Chooses between two parameterless card reads and runs the chosen static CardDao_Impl method on
 * the SqlConnection passed to invoke.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class CardQueryTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final CardDao_Impl dao;

    public CardQueryTask(CardDao_Impl cardDao_Impl, int i) {
        this.kind = i;
        this.dao = cardDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CardDao_Impl cardDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return CardDao_Impl.queryAllActiveCards(cardDao_Impl, sqlConnection);
            // Only kind 0 calls queryAllActiveCards; every other kind, including negative ones,
            // calls queryAllCards.
            default:
                return CardDao_Impl.queryAllCards(cardDao_Impl, sqlConnection);
        }
    }
}
