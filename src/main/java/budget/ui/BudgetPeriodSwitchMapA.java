/*
 * Maps each BudgetPeriod ordinal to a case number: DAILY 1, WEEKLY 2, MONTHLY 3, YEARLY 4, CUSTOM
 * 5. So YEARLY reads 4 here but 2 in BudgetPeriodMonthlyFirstMap.
 */
package budget.ui;

import com.mirelio.drarino.data.database.entity.BudgetPeriod;

/**
 * Ordinal lookup table for switches over BudgetPeriod.
 */
public abstract class BudgetPeriodSwitchMapA {
    public static final int[] $SwitchMap$com$ritesh$drarino$data$database$entity$BudgetPeriod;

    static {
        int[] ordinals = new int[BudgetPeriod.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves only its slot
        // at 0 instead of stopping the class from initializing.
        try {
            ordinals[BudgetPeriod.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BudgetPeriod.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BudgetPeriod.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BudgetPeriod.YEARLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BudgetPeriod.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ritesh$drarino$data$database$entity$BudgetPeriod = ordinals;
    }
}
