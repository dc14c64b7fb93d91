/*
 * Binds a SubscriptionState to the subscription DAO and runs one of two state-filtered reads when
 * invoke receives a SqlConnection. Both static SubscriptionDao_Impl methods take the DAO, the
 * state and the connection in that order.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.SubscriptionState;
import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class SubscriptionStateTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final SubscriptionDao_Impl dao;
    /**
     * The same state goes to either branch, so one instance always filters by the state chosen at
     * construction.
     */
    public final SubscriptionState state;

    public SubscriptionStateTask(SubscriptionDao_Impl subscriptionDao_Impl, SubscriptionState subscriptionState, int i) {
        this.kind = i;
        this.dao = subscriptionDao_Impl;
        this.state = subscriptionState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SubscriptionDao_Impl subscriptionDao_Impl = this.dao;
        SubscriptionState subscriptionState = this.state;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return SubscriptionDao_Impl.querySubscriptionsByState(subscriptionDao_Impl, subscriptionState, sqlConnection);
            // Every kind but 0 ends here.
            default:
                return SubscriptionDao_Impl.queryListByState(subscriptionDao_Impl, subscriptionState, sqlConnection);
        }
    }
}
