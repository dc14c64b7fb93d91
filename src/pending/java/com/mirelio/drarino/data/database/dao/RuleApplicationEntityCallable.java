/*
 * Pairs a RuleApplicationDao_Impl and a RuleApplicationEntity with a selector id. On invoke it
 * passes the DAO, the entity and the argument cast to a_2 to an insert helper or a delete helper,
 * returning that helper's result.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.RuleApplicationEntity;

import app.functions.c_2;

import sqlite.api.a_2;

public final class RuleApplicationEntityCallable implements c_2 {
    public final RuleApplicationEntity $entity;
    public final int $id;
    public final RuleApplicationDao_Impl this$0;

    public RuleApplicationEntityCallable(RuleApplicationDao_Impl dao, RuleApplicationEntity entity, int id) {
        this.$id = id;
        this.this$0 = dao;
        this.$entity = entity;
    }

    // Runs the rule application write picked by $id on the given connection.
    @Override
    public final Object invoke(Object obj) {
        Object deleteResult;
        Object insertResult;
        // Here 0 inserts and the default branch deletes, so passing any id other than 0, such as
        // 1, removes the entity rather than adding it.
        switch (this.$id) {
            case 0:
                insertResult = RuleApplicationDao_Impl.runInsertApplication$lambda$5(this.this$0, this.$entity, (a_2) obj);
                return insertResult;
            default:
                deleteResult = RuleApplicationDao_Impl.runDeleteApplication$lambda$7(this.this$0, this.$entity, (a_2) obj);
                return deleteResult;
        }
    }
}
