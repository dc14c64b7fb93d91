package app.sms;

import com.mirelio.drarino.data.database.entity.TransactionType;

/**
 * Maps each TransactionType ordinal to a fixed case number from 1 to 5. Switch code reading this
 * array depends on these numbers.
 */
public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType;

    static {
        int[] mapping = new int[TransactionType.values().length];
        // A constant absent at run time throws NoSuchFieldError. Its slot then stays 0, which
        // matches none of the numbers 1 to 5.
        try {
            mapping[TransactionType.INCOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.EXPENSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.INVESTMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.CREDIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.TRANSFER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ritesh$drarino$data$database$entity$TransactionType = mapping;
    }
}
