/*
 * Captures a CategoryDao_Impl, one CategoryEntity and a selector id. On invoke it passes the DAO,
 * the entity and the argument cast to a_2 to either the update or the insert helper, and returns
 * that helper's result.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.CategoryEntity;

import app.functions.c_2;

import sqlite.api.a_2;

public final class CategoryEntityCallable implements c_2 {
    /**
     * The entity written by whichever helper runs.
     */
    public final CategoryEntity $category;
    public final int $id;
    public final CategoryDao_Impl this$0;

    public CategoryEntityCallable(CategoryDao_Impl dao, CategoryEntity category, int id) {
        this.$id = id;
        this.this$0 = dao;
        this.$category = category;
    }

    // Runs the category write picked by $id on the given connection.
    @Override
    public final Object invoke(Object obj) {
        Object updateResult;
        Object insertResult;
        // Only id 0 updates; every other id, for example 1 or 7, takes the insert path.
        switch (this.$id) {
            case 0:
                updateResult = CategoryDao_Impl.runUpdateCategory$lambda$10(this.this$0, this.$category, (a_2) obj);
                return updateResult;
            default:
                insertResult = CategoryDao_Impl.runInsertCategory$lambda$8(this.this$0, this.$category, (a_2) obj);
                return insertResult;
        }
    }
}
