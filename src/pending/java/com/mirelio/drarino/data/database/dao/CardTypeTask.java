/*
 * Binds a CardType to the card DAO and runs either queryOrphanedCards or countCardsByType against
 * the SqlConnection given to invoke. Both methods take the DAO, the type and the connection in
 * that order.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.CardType;
import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class CardTypeTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final CardDao_Impl dao;
    public final CardType cardType;

    public CardTypeTask(CardDao_Impl cardDao_Impl, CardType cardType, int i) {
        this.kind = i;
        this.dao = cardDao_Impl;
        this.cardType = cardType;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CardDao_Impl cardDao_Impl = this.dao;
        CardType cardType = this.cardType;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return CardDao_Impl.queryOrphanedCards(cardDao_Impl, cardType, sqlConnection);
            // Reached by every kind except 0.
            default:
                return CardDao_Impl.countCardsByType(cardDao_Impl, cardType, sqlConnection);
        }
    }
}
