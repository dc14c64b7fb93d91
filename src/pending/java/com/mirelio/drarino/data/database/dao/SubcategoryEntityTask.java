/*
 * Applies an insert, update or delete of one SubcategoryEntity through static SubcategoryDao_Impl
 * methods when invoke supplies a SqlConnection. The constructor fixes the DAO, the entity and the
 * kind. Nothing touches the database until invoke runs, and the same instance repeats the same
 * operation on each call.
 */
package com.mirelio.drarino.data.database.dao;

import com.mirelio.drarino.data.database.entity.SubcategoryEntity;
import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class SubcategoryEntityTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final SubcategoryDao_Impl dao;
    /**
     * Held by reference, so the DAO receives the entity's state at invoke time, not its state at
     * construction.
     */
    public final SubcategoryEntity subcategory;

    public SubcategoryEntityTask(SubcategoryDao_Impl subcategoryDao_Impl, SubcategoryEntity subcategoryEntity, int i) {
        this.kind = i;
        this.dao = subcategoryDao_Impl;
        this.subcategory = subcategoryEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SubcategoryEntity subcategoryEntity = this.subcategory;
        SubcategoryDao_Impl subcategoryDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return SubcategoryDao_Impl.insertSubcategoryBlocking(subcategoryDao_Impl, subcategoryEntity, sqlConnection);
            case 1:
                return SubcategoryDao_Impl.updateSubcategoryBlocking(subcategoryDao_Impl, subcategoryEntity, sqlConnection);
            // Delete is the fallback for every kind other than 0 or 1.
            default:
                return SubcategoryDao_Impl.deleteSubcategoryBlocking(subcategoryDao_Impl, subcategoryEntity, sqlConnection);
        }
    }
}
