/*
 * Function object holding a CategoryDao_Impl and a selector id. On invoke it casts its argument to
 * a_2 and forwards it to one of three category read helpers on that DAO, then returns that
 * helper's result.
 */
package com.mirelio.drarino.data.database.dao;

import app.functions.c_2;

import sqlite.api.a_2;

public final class CategoryDaoCallable implements c_2 {
    /**
     * The id is fixed at construction, so a given instance always runs the same query.
     */
    public final int $id;
    public final CategoryDao_Impl this$0;

    public CategoryDaoCallable(CategoryDao_Impl dao, int id) {
        this.$id = id;
        this.this$0 = dao;
    }

    // Runs the DAO query picked by $id on the given connection.
    @Override
    public final Object invoke(Object obj) {
        Object allCategories;
        Object expenseCategories;
        Object incomeCategories;
        // Id 0 reads all categories and 1 reads expense categories; any other id, such as 2 or -1,
        // falls through to the income query.
        switch (this.$id) {
            case 0:
                allCategories = CategoryDao_Impl.readAllCategories$lambda$5(this.this$0, (a_2) obj);
                return allCategories;
            case 1:
                expenseCategories = CategoryDao_Impl.readExpenseCategories$lambda$1(this.this$0, (a_2) obj);
                return expenseCategories;
            default:
                incomeCategories = CategoryDao_Impl.readIncomeCategories$lambda$3(this.this$0, (a_2) obj);
                return incomeCategories;
        }
    }
}
