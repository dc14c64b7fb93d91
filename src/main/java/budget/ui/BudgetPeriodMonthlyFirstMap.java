/*
 * Maps each BudgetPeriod ordinal to a case number: MONTHLY 1, YEARLY 2, DAILY 3, WEEKLY 4, CUSTOM
 * 5. The table is filled once when the class initializes.
 */
package budget.ui;

import com.mirelio.drarino.data.database.entity.BudgetPeriod;

/**
 * Ordinal lookup table for switches over BudgetPeriod.
 */
public abstract class BudgetPeriodMonthlyFirstMap {
    public static final int[] $SwitchMap$com$ritesh$drarino$data$database$entity$BudgetPeriod;

    static {
        int[] ordinals = new int[BudgetPeriod.values().length];
        // If a constant is missing from BudgetPeriod at run time, NoSuchFieldError is raised and
        // caught here. Its slot keeps the default 0 and the other entries still fill.
        try {
            ordinals[BudgetPeriod.MONTHLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BudgetPeriod.YEARLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BudgetPeriod.DAILY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BudgetPeriod.WEEKLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BudgetPeriod.CUSTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ritesh$drarino$data$database$entity$BudgetPeriod = ordinals;
    }
}
