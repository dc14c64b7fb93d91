/*
 * Wraps one of four parameterless account-balance DAO reads as a single-argument function. The
 * constructor binds the DAO and a kind, and invoke casts its argument to SqlConnection and returns
 * whatever the chosen static AccountBalanceDao_Impl method returns.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class AccountBalanceQueryTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final AccountBalanceDao_Impl dao;

    public AccountBalanceQueryTask(AccountBalanceDao_Impl accountBalanceDao_Impl, int i) {
        this.kind = i;
        this.dao = accountBalanceDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AccountBalanceDao_Impl accountBalanceDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return AccountBalanceDao_Impl.queryAllBalances(accountBalanceDao_Impl, sqlConnection);
            case 1:
                return AccountBalanceDao_Impl.queryBalanceSnapshots(accountBalanceDao_Impl, sqlConnection);
            case 2:
                return AccountBalanceDao_Impl.countBalances(accountBalanceDao_Impl, sqlConnection);
            // Every kind outside 0 to 2, including negative values, runs queryLatestBalances.
            default:
                return AccountBalanceDao_Impl.queryLatestBalances(accountBalanceDao_Impl, sqlConnection);
        }
    }
}
