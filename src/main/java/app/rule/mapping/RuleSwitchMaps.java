/*
 * Builds three lookup tables that turn the constants of three rule enums into fixed small
 * integers: condition operators, transaction fields and action types. Each table is indexed by a
 * constant's ordinal and holds the numbers 1 to N in the order assigned below. All three are
 * filled once, in the static initializer, when the class is first loaded. Each table is sized to
 * its enum's current constant count, and any slot not assigned keeps the value 0.
 */
package app.rule.mapping;

import com.mirelio.drarino.domain.model.rule.ActionType;
import com.mirelio.drarino.domain.model.rule.ConditionOperator;
import com.mirelio.drarino.domain.model.rule.TransactionField;

public abstract class RuleSwitchMaps {
    /**
     * Indexed by ConditionOperator ordinal. It holds 1 for EQUALS through 15 for IS_NOT_EMPTY,
     * following the assignment order in the static block.
     */
    public static final int[] $SwitchMap$com$ritesh$drarino$domain$model$rule$ConditionOperator;
    public static final int[] $SwitchMap$com$ritesh$drarino$domain$model$rule$TransactionField;
    public static final int[] $SwitchMap$com$ritesh$drarino$domain$model$rule$ActionType;

    static {
        // Sizing by values().length gives every existing constant a slot. A constant with no
        // assignment below keeps 0, a number that none of the listed entries uses.
        int[] operatorMap = new int[ConditionOperator.values().length];
        // Each entry sits in its own try block. If a named constant is absent from the enum at run
        // time, the NoSuchFieldError skips only that entry instead of failing class
        // initialization, and the later entries are still written.
        try {
            // Example: if EQUALS had ordinal 0, this would set operatorMap[0] = 1, so a lookup by
            // EQUALS.ordinal() yields 1.
            operatorMap[ConditionOperator.EQUALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.NOT_EQUALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.NOT_IN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.CONTAINS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.NOT_CONTAINS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.STARTS_WITH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.ENDS_WITH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.LESS_THAN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.GREATER_THAN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.LESS_THAN_OR_EQUAL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.GREATER_THAN_OR_EQUAL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.REGEX_MATCHES.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.IS_EMPTY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            operatorMap[ConditionOperator.IS_NOT_EMPTY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // The array reaches the public field only after every operator entry has been attempted.
        $SwitchMap$com$ritesh$drarino$domain$model$rule$ConditionOperator = operatorMap;
        // The transaction field table follows the same scheme: AMOUNT becomes 1, then the numbers
        // rise in order down to SUBCATEGORY as 8.
        int[] fieldMap = new int[TransactionField.values().length];
        try {
            fieldMap[TransactionField.AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[TransactionField.TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[TransactionField.CATEGORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[TransactionField.MERCHANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[TransactionField.NARRATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[TransactionField.SMS_TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[TransactionField.BANK_NAME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            fieldMap[TransactionField.SUBCATEGORY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ritesh$drarino$domain$model$rule$TransactionField = fieldMap;
        // The action type table uses the same scheme: SET 1, CLEAR 2, APPEND 3, PREPEND 4.
        int[] actionMap = new int[ActionType.values().length];
        try {
            actionMap[ActionType.SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ActionType.CLEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ActionType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ActionType.PREPEND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ritesh$drarino$domain$model$rule$ActionType = actionMap;
    }
}
