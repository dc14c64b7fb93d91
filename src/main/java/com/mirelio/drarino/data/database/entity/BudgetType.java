/*
 * Budget kinds EXPENSE and SAVINGS; getEntries returns the same EnumEntries list on every call.
 */
package com.mirelio.drarino.data.database.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BudgetType {
    EXPENSE,
    SAVINGS;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
