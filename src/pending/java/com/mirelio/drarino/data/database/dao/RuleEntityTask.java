/*
 * Applies an update, delete or insert of one RuleEntity through static RuleDao_Impl methods once
 * invoke supplies a SqlConnection. The DAO, the entity and the kind are fixed at construction.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.RuleEntity;
import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class RuleEntityTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final RuleDao_Impl dao;
    public final RuleEntity rule;

    public RuleEntityTask(RuleDao_Impl ruleDao_Impl, RuleEntity ruleEntity, int i) {
        this.kind = i;
        this.dao = ruleDao_Impl;
        this.rule = ruleEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        RuleEntity ruleEntity = this.rule;
        RuleDao_Impl ruleDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            // Here kind 0 updates, 1 deletes and insert is the fallback, unlike the card and
            // subcategory entity tasks, so kind values do not carry over between task classes.
            case 0:
                return RuleDao_Impl.runUpdateRule(ruleDao_Impl, ruleEntity, sqlConnection);
            case 1:
                return RuleDao_Impl.runDeleteRule(ruleDao_Impl, ruleEntity, sqlConnection);
            default:
                return RuleDao_Impl.runInsertRule(ruleDao_Impl, ruleEntity, sqlConnection);
        }
    }
}
