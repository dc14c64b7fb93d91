/*
 * Sets a card's active flag by id on the SqlConnection given to invoke.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class CardIdFlagTask implements Invoke1 {
    public final long id;
    public final boolean flag;

    public CardIdFlagTask(long id, boolean flag) {
        this.flag = flag;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        long id = this.id;
        boolean flag = this.flag;
        // The flag is passed before the id, the reverse of the constructor's parameter order.
        return CardDao_Impl.setCardActiveBlocking(flag, id, (SqlConnection) obj);
    }
}
