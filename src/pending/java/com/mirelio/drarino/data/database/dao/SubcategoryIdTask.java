/*
 * Looks up or deletes a subcategory by numeric id through static SubcategoryDao_Impl methods,
 * using the SqlConnection given to invoke. The id and the DAO are fixed at construction.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.Invoke1;
import sqlite.api.SqlConnection;

public final class SubcategoryIdTask implements Invoke1 {
    // Selects which DAO operation invoke runs.
    public final int kind;
    public final SubcategoryDao_Impl dao;
    public final long id;

    public SubcategoryIdTask(long id, SubcategoryDao_Impl subcategoryDao_Impl, int i) {
        this.kind = i;
        this.id = id;
        this.dao = subcategoryDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        long id = this.id;
        SubcategoryDao_Impl subcategoryDao_Impl = this.dao;
        SqlConnection sqlConnection = (SqlConnection) obj;
        switch (i) {
            case 0:
                return SubcategoryDao_Impl.querySubcategoryById(id, subcategoryDao_Impl, sqlConnection);
            // Only kind 0 reads; any other kind, including an unintended one, deletes by this id.
            default:
                return SubcategoryDao_Impl.deleteSubcategoryById(id, subcategoryDao_Impl, sqlConnection);
        }
    }
}
