/*
 * Selects one of four parameterless unrecognized-SMS reads by kind and runs it on the
 * SqlConnection given to invoke. Each read is a static UnrecognizedSmsDao_Impl method that takes
 * the DAO and the connection.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class UnrecognizedSmsQueryTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final UnrecognizedSmsDao_Impl dao;

    public UnrecognizedSmsQueryTask(UnrecognizedSmsDao_Impl unrecognizedSmsDao_Impl, int i) {
        this.kind = i;
        this.dao = unrecognizedSmsDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnrecognizedSmsDao_Impl unrecognizedSmsDao_Impl = this.dao;
        // A non-null argument of another type throws ClassCastException here, before any query is
        // chosen.
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return UnrecognizedSmsDao_Impl.queryAllUnrecognizedSms(unrecognizedSmsDao_Impl, sqlConnection);
            case 1:
                return UnrecognizedSmsDao_Impl.queryAllVisible(unrecognizedSmsDao_Impl, sqlConnection);
            case 2:
                return UnrecognizedSmsDao_Impl.queryFirstUnreported(unrecognizedSmsDao_Impl, sqlConnection);
            // Kinds 0 to 2 each map to one query; every other value, such as 3 or -1, falls
            // through to queryAllUnreported.
            default:
                return UnrecognizedSmsDao_Impl.queryAllUnreported(unrecognizedSmsDao_Impl, sqlConnection);
        }
    }
}
