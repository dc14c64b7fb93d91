/*
 * Picks one of two parameterless subscription reads by kind and runs it on the SqlConnection given
 * to invoke through a static SubscriptionDao_Impl method.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class SubscriptionQueryTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final SubscriptionDao_Impl dao;

    public SubscriptionQueryTask(SubscriptionDao_Impl subscriptionDao_Impl, int i) {
        this.kind = i;
        this.dao = subscriptionDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SubscriptionDao_Impl subscriptionDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return SubscriptionDao_Impl.queryActiveSubscriptions(subscriptionDao_Impl, sqlConnection);
            // All kinds other than 0 call queryAll.
            default:
                return SubscriptionDao_Impl.queryAll(subscriptionDao_Impl, sqlConnection);
        }
    }
}
