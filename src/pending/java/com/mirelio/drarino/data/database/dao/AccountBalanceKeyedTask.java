/*
 * Packages one of three account-balance DAO reads that are keyed by two strings as a
 * single-argument function. The constructor fixes the two strings, the DAO and the kind. Later,
 * invoke takes a connection, forwards all of them to a static AccountBalanceDao_Impl method and
 * returns that method's result unchanged.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class AccountBalanceKeyedTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final AccountBalanceDao_Impl dao;
    /**
     * First key; every branch passes it ahead of second.
     */
    public final String first;
    public final String second;

    public AccountBalanceKeyedTask(String first, String second, AccountBalanceDao_Impl accountBalanceDao_Impl, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.dao = accountBalanceDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String second = this.second;
        AccountBalanceDao_Impl accountBalanceDao_Impl = this.dao;
        String first = this.first;
        // A non-null argument of any other type throws ClassCastException here, before any DAO
        // method runs.
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return AccountBalanceDao_Impl.queryAccountBalanceKeyed(first, second, accountBalanceDao_Impl, sqlConnection);
            case 1:
                return AccountBalanceDao_Impl.queryAccountBalanceKeyedSum(first, second, accountBalanceDao_Impl, sqlConnection);
            // Any kind other than 0 or 1 lands here, so kind 2 and kind 9 both run the list query.
            default:
                return AccountBalanceDao_Impl.queryAccountBalanceKeyedList(first, second, accountBalanceDao_Impl, sqlConnection);
        }
    }
}
