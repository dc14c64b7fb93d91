/*
 * Keeps a string key, a RuleApplicationDao_Impl and a selector id. On invoke it passes the key,
 * the DAO and the argument cast to a_2 to one of two rule application lookups and returns that
 * lookup's result.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.c_2;

import sqlite.api.a_2;

public final class RuleApplicationKeyCallable implements c_2 {
    public final RuleApplicationDao_Impl $dao;
    public final String $key;
    public final int $id;

    /**
     * The key comes before the DAO in this constructor, so the argument order matters when
     * creating an instance.
     */
    public RuleApplicationKeyCallable(String key, RuleApplicationDao_Impl dao, int id) {
        this.$id = id;
        this.$key = key;
        this.$dao = dao;
    }

    // Runs the rule application lookup picked by $id on the given connection.
    @Override
    public final Object invoke(Object obj) {
        Object applicationsByRule;
        Object applicationsByTransaction;
        // Id 0 treats the key as a rule and finds its applications; any other id treats it as a
        // transaction.
        switch (this.$id) {
            case 0:
                applicationsByRule = RuleApplicationDao_Impl.queryApplicationsByRule$lambda$3(this.$key, this.$dao, (a_2) obj);
                return applicationsByRule;
            default:
                applicationsByTransaction = RuleApplicationDao_Impl.queryApplicationsByTransaction$lambda$1(this.$key, this.$dao, (a_2) obj);
                return applicationsByTransaction;
        }
    }
}
