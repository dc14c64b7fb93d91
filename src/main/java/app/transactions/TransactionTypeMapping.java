/*
 * Maps each TransactionType ordinal to a fixed case number from 1 to 5, so a switch keeps matching
 * the right constant even if the enum's order changes. A constant missing at run time is skipped
 * through the caught NoSuchFieldError. Its entry stays 0, which matches no case.
 */
package app.transactions;

import com.mirelio.drarino.data.database.entity.TransactionType;

/**
 * Ordinal lookup table for switches over {@link TransactionType}.
 */
public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType;

    static {
        int[] ordinals = new int[TransactionType.values().length];
        try {
            ordinals[TransactionType.INCOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.EXPENSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.TRANSFER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionType.INVESTMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType = ordinals;
    }
}
