/*
 * Runs one of three subscription lookups that take a single string key. Each is a static
 * SubscriptionDao_Impl method that receives the key, the DAO and the SqlConnection handed to
 * invoke.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class SubscriptionKeyTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final SubscriptionDao_Impl dao;
    /**
     * Passed unchanged to every branch; the same string is the argument to queryByUmn and to both
     * merchant queries.
     */
    public final String key;

    public SubscriptionKeyTask(String key, SubscriptionDao_Impl subscriptionDao_Impl, int i) {
        this.kind = i;
        this.key = key;
        this.dao = subscriptionDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String key = this.key;
        SubscriptionDao_Impl subscriptionDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return SubscriptionDao_Impl.queryByUmn(key, subscriptionDao_Impl, sqlConnection);
            case 1:
                return SubscriptionDao_Impl.queryActiveByMerchant(key, subscriptionDao_Impl, sqlConnection);
            // Any kind other than 0 or 1 runs queryHiddenByMerchant.
            default:
                return SubscriptionDao_Impl.queryHiddenByMerchant(key, subscriptionDao_Impl, sqlConnection);
        }
    }
}
