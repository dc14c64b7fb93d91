/*
 * Two budget tracking options, exposed through an EnumEntries list that is built once from
 * values().
 */
package com.mirelio.drarino.data.database.entity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BudgetTrackType {
    ADDED_ONLY,
    ALL_TRANSACTIONS;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
