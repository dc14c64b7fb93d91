/*
 * Maps the constants of three rule enums to small branch numbers so that code switching over them
 * can use a stable int per constant. Each table is built once when the class loads and is indexed
 * by a constant's ordinal; the fields are only read afterwards.
 */
package ui.composables;

import com.mirelio.drarino.domain.model.rule.ActionType;
import com.mirelio.drarino.domain.model.rule.ConditionOperator;
import com.mirelio.drarino.domain.model.rule.TransactionField;

// Ordinal-to-branch tables used by switches over the rule enums
public abstract class FieldMappings
{
    /**
     * Indexed by TransactionField ordinal; AMOUNT through NARRATION map to 1 to 8, and any
     * constant not listed keeps the array default 0.
     */
    public static final int[] $SwitchMap$com$ritesh$drarino$domain$model$rule$TransactionField;
    /**
     * Indexed by ActionType ordinal; BLOCK through REMOVE_TAG map to 1 to 7.
     */
    public static final int[] $SwitchMap$com$ritesh$drarino$domain$model$rule$ActionType;
    /**
     * Indexed by ConditionOperator ordinal; LESS_THAN through STARTS_WITH map to 1 to 5.
     */
    public static final int[] $SwitchMap$com$ritesh$drarino$domain$model$rule$ConditionOperator;

    static {
        // Sized from values() at run time, so the array always has one slot per constant present;
        // for example if MERCHANT has ordinal 4, fieldMap[4] becomes 2.
        final int[] fieldMap = new int[TransactionField.values().length];
        // Each assignment is wrapped separately so that a constant missing at run time throws
        // NoSuchFieldError only for its own entry, leaving that slot 0 and the rest of the table
        // intact.
        try {
            fieldMap[TransactionField.AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldMap[TransactionField.MERCHANT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldMap[TransactionField.CATEGORY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldMap[TransactionField.SMS_TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldMap[TransactionField.TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldMap[TransactionField.SUBCATEGORY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldMap[TransactionField.BANK_NAME.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            fieldMap[TransactionField.NARRATION.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ritesh$drarino$domain$model$rule$TransactionField = fieldMap;
        final int[] actionMap = new int[ActionType.values().length];
        try {
            actionMap[ActionType.BLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[ActionType.SET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[ActionType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[ActionType.PREPEND.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[ActionType.CLEAR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[ActionType.ADD_TAG.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            actionMap[ActionType.REMOVE_TAG.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ritesh$drarino$domain$model$rule$ActionType = actionMap;
        final int[] operatorMap = new int[ConditionOperator.values().length];
        try {
            operatorMap[ConditionOperator.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            operatorMap[ConditionOperator.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            operatorMap[ConditionOperator.EQUALS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            operatorMap[ConditionOperator.CONTAINS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            operatorMap[ConditionOperator.STARTS_WITH.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ritesh$drarino$domain$model$rule$ConditionOperator = operatorMap;
    }
}
