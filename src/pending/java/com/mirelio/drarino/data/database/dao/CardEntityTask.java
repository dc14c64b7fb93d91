/*
 * Holds one CardEntity with its DAO and applies an insert, update or delete to it when invoke
 * receives a SqlConnection. Each branch is a static CardDao_Impl method that takes the DAO, the
 * entity and the connection in that order.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.CardEntity;
import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class CardEntityTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final CardDao_Impl dao;
    public final CardEntity card;

    public CardEntityTask(CardDao_Impl cardDao_Impl, CardEntity cardEntity, int i) {
        this.kind = i;
        this.dao = cardDao_Impl;
        this.card = cardEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CardEntity cardEntity = this.card;
        CardDao_Impl cardDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return CardDao_Impl.insertCardBlocking(cardDao_Impl, cardEntity, sqlConnection);
            case 1:
                return CardDao_Impl.updateCardBlocking(cardDao_Impl, cardEntity, sqlConnection);
            // Delete is the fallback, so any kind other than 0 or 1 removes the card.
            default:
                return CardDao_Impl.deleteCardBlocking(cardDao_Impl, cardEntity, sqlConnection);
        }
    }
}
