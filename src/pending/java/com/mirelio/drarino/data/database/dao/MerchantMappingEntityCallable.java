/*
 * Holds a MerchantMappingDao_Impl, one MerchantMappingEntity and a selector id. On invoke it gives
 * the DAO, the entity and the argument cast to a_2 to either the insert-or-update helper or the
 * plain insert helper, and returns what that helper produces.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.MerchantMappingEntity;

import app.functions.c_2;

import sqlite.api.a_2;

public final class MerchantMappingEntityCallable implements c_2 {
    public final MerchantMappingEntity $entity;
    public final int $id;
    public final MerchantMappingDao_Impl this$0;

    public MerchantMappingEntityCallable(MerchantMappingDao_Impl dao, MerchantMappingEntity entity, int id) {
        this.$id = id;
        this.this$0 = dao;
        this.$entity = entity;
    }

    // Runs the merchant mapping write picked by $id on the given connection.
    @Override
    public final Object invoke(Object obj) {
        Object insertOrUpdateResult;
        Object insertResult;
        // Id 0 runs the insert-or-update path and any other id runs the plain insert; both write
        // the same captured entity.
        switch (this.$id) {
            case 0:
                insertOrUpdateResult = MerchantMappingDao_Impl.runInsertOrUpdateMapping$lambda$3(this.this$0, this.$entity, (a_2) obj);
                return insertOrUpdateResult;
            default:
                insertResult = MerchantMappingDao_Impl.runInsertMapping$lambda$1(this.this$0, this.$entity, (a_2) obj);
                return insertResult;
        }
    }
}
