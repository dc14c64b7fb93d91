/*
 * Applies a delete, update or insert of one SubscriptionEntity through static SubscriptionDao_Impl
 * methods once invoke supplies a SqlConnection. The constructor fixes the DAO, the entity and the
 * kind, and invoke returns the chosen method's result as Object.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.SubscriptionEntity;
import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class SubscriptionEntityTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final SubscriptionDao_Impl dao;
    public final SubscriptionEntity subscription;

    public SubscriptionEntityTask(SubscriptionDao_Impl subscriptionDao_Impl, SubscriptionEntity subscriptionEntity, int i) {
        this.kind = i;
        this.dao = subscriptionDao_Impl;
        this.subscription = subscriptionEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SubscriptionDao_Impl subscriptionDao_Impl = this.dao;
        SubscriptionEntity subscriptionEntity = this.subscription;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            // Kind 0 deletes here, whereas kind 0 inserts in the card and subcategory entity
            // tasks, so callers must use this class's own numbering.
            case 0:
                return SubscriptionDao_Impl.runDeleteSubscription(subscriptionDao_Impl, subscriptionEntity, sqlConnection);
            case 1:
                return SubscriptionDao_Impl.runUpdateSubscription(subscriptionDao_Impl, subscriptionEntity, sqlConnection);
            // Insert is reached for every kind other than 0 or 1.
            default:
                return SubscriptionDao_Impl.runInsertSubscription(subscriptionDao_Impl, subscriptionEntity, sqlConnection);
        }
    }
}
