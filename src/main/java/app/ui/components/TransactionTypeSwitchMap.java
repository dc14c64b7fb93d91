/*
 * Builds a lookup table from TransactionType ordinals to the numbers 1 to 5, so code can branch on
 * a fixed number per constant whatever the enum's declaration order.
 */
package app.ui.components;

import com.mirelio.drarino.data.database.entity.TransactionType;

public abstract class TransactionTypeSwitchMap {
    /**
     * Sized to the enum's constant count; any slot not set below stays 0.
     */
    public static final int[] $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType = new int[TransactionType.values().length];

    static {
        try {
            // Each assignment has its own try, so a constant missing at run time throws a
            // NoSuchFieldError that is ignored, leaving its slot 0 instead of failing class
            // initialization.
            $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType[TransactionType.INCOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType[TransactionType.EXPENSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType[TransactionType.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType[TransactionType.TRANSFER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType[TransactionType.INVESTMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
