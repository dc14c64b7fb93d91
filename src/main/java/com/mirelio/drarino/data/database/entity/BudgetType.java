package com.mirelio.drarino.data.database.entity;

import app.sms2.a_2;

public enum BudgetType {
    EXPENSE,
    SAVINGS;
    
    /**
     * Built once from values(), so it follows declaration order; reordering shifts it.
     */
    private static final x8.a_2 entries = a_2.v(values());

    public static x8.a_2 getEntries() {
        return entries;
    }
}
