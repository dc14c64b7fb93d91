/*
 * Matches transactions against user rules and rewrites their fields. applyRules and
 * findBlockingRule each keep the active rules, order them by ascending priority and test each one
 * with matchesConditions. matchesConditions requires every condition to hold, and each condition
 * reads its field as a string through fieldValue. applyRules passes a matching rule's non-block
 * actions to applyActions, which copies the transaction for each changed field and reports each
 * change. findBlockingRule only looks at rules carrying a BLOCK action and returns the first one
 * that matches. The matching and rewriting functions live in the companion object and keep no
 * state, so callers pass the rule list and any SMS text on every call.
 */
package app.rule.mapping

import com.google.gson.Gson
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.FieldModification
import com.mirelio.drarino.domain.model.rule.RuleAction
import com.mirelio.drarino.domain.model.rule.RuleApplication
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import com.mirelio.drarino.domain.model.rule.TransactionRule
import java.math.BigDecimal
import java.util.regex.Pattern

class RuleEngine {

    val gson by lazy { Gson() }

    companion object {

        /**
         * Applies every active rule whose conditions match, in priority order.
         * Returns the updated transaction and the applications that changed something.
         */
        @JvmStatic
        fun applyRules(
            transaction: TransactionEntity,
            smsBody: String?,
            rules: List<TransactionRule>
        ): Pair<TransactionEntity, List<RuleApplication>> {
            // sortedBy is stable and ascending, so a priority-1 rule runs before a priority-5 one,
            // and rules with equal priority keep their input order.
            val activeRules = rules.filter { it.isActive }
                .sortedBy { it.priority }

            // Each rule is tested against the result of the rules before it, so a rule that sets
            // CATEGORY to "Food" can make a later rule match if that rule's condition is CATEGORY
            // EQUALS "food".
            var current = transaction
            val allApplications = mutableListOf<RuleApplication>()

            activeRules.forEach { rule ->
                if (matchesConditions(current, smsBody, rule.conditions)) {
                    val (updated, mods) = applyActions(current, rule.actions)
                    if (mods.isNotEmpty()) {
                        // An application is recorded only when at least one field actually
                        // changed, and transactionId always comes from the incoming transaction
                        // rather than the rewritten copy.
                        allApplications.add(
                            RuleApplication(
                                ruleId = rule.id,
                                ruleName = rule.name,
                                transactionId = transaction.id.toString(),
                                modifications = mods,
                                appliedAt = System.currentTimeMillis()
                            )
                        )
                        current = updated
                    }
                }
            }
            return Pair(current, allApplications)
        }

        @JvmStatic
        fun matchesConditions(
            transaction: TransactionEntity,
            smsBody: String?,
            conditions: List<RuleCondition>
        ): Boolean {
            // A rule with no conditions never matches, so it neither rewrites nor blocks anything.
            // Otherwise every condition must hold, and all stops at the first false one.
            if (conditions.isEmpty()) return false
            return conditions.all { matchesCondition(transaction, smsBody, it) }
        }

        private fun matchesCondition(
            transaction: TransactionEntity,
            smsBody: String?,
            condition: RuleCondition
        ): Boolean {
            // Absent optional fields read as "", so with a null category both EQUALS "" and
            // IS_EMPTY are true.
            val fieldValue = fieldValue(transaction, smsBody, condition.field)
            val testValue = condition.value

            return when (condition.operator) {
                ConditionOperator.EQUALS -> fieldValue.equals(testValue, ignoreCase = true)
                ConditionOperator.IN -> {
                    // The value is split on commas and trimmed, so "food, travel" becomes ["food",
                    // "travel"]. split always returns at least one element, so a value of ""
                    // becomes [""], and IN then matches only a field that is exactly "".
                    val values = testValue.split(",").map { it.trim() }
                    values.isNotEmpty() && values.any { fieldValue.equals(it, ignoreCase = true) }
                }

                ConditionOperator.NOT_EQUALS -> !fieldValue.equals(testValue, ignoreCase = true)
                ConditionOperator.NOT_IN -> {
                    val values = testValue.split(",").map { it.trim() }
                    // NOT_IN holds when no trimmed item equals the field, ignoring case, so "food,
                    // travel" rejects a category of "Travel".
                    values.isEmpty() || values.none { fieldValue.equals(it, ignoreCase = true) }
                }

                ConditionOperator.CONTAINS -> fieldValue.contains(testValue, ignoreCase = true)
                ConditionOperator.NOT_CONTAINS -> !fieldValue.contains(testValue, ignoreCase = true)
                ConditionOperator.STARTS_WITH -> fieldValue.startsWith(testValue, ignoreCase = true)
                ConditionOperator.ENDS_WITH -> fieldValue.endsWith(testValue, ignoreCase = true)
                // The ordering operators go through compareNumeric, so "100" GREATER_THAN "20" is
                // true numerically. If either side fails to parse, such as a merchant name, the
                // comparison falls back to string order.
                ConditionOperator.LESS_THAN -> compareNumeric(fieldValue, testValue) < 0
                ConditionOperator.GREATER_THAN -> compareNumeric(fieldValue, testValue) > 0
                ConditionOperator.LESS_THAN_OR_EQUAL -> compareNumeric(fieldValue, testValue) <= 0
                ConditionOperator.GREATER_THAN_OR_EQUAL -> compareNumeric(fieldValue, testValue) >= 0
                // matches() must cover the whole field, so the pattern "cab" fails on "city cab"
                // while ".*cab.*" succeeds. The pattern is compiled on every call, and an invalid
                // pattern throws PatternSyntaxException, which nothing in this class catches.
                ConditionOperator.REGEX_MATCHES -> Pattern.compile(testValue).matcher(fieldValue).matches()
                // isBlank also treats whitespace-only values such as "  " as empty.
                ConditionOperator.IS_EMPTY -> fieldValue.isBlank()
                ConditionOperator.IS_NOT_EMPTY -> fieldValue.isNotBlank()
            }
        }

        /** Compares as numbers when both values parse, otherwise as strings. */
        @JvmStatic
        fun compareNumeric(a: String, b: String): Int {
            return try {
                // BigDecimal compareTo ignores scale, so "10.0" and "10" compare equal. "1,000"
                // does not parse, which forces a string comparison.
                val da = BigDecimal(a)
                val db = BigDecimal(b)
                da.compareTo(db)
            } catch (e: NumberFormatException) {
                // String compareTo is case-sensitive and goes character by character, so "abc"
                // sorts after "Abc" and "9x" sorts after "10x".
                a.compareTo(b)
            }
        }

        @JvmStatic
        fun fieldValue(
            transaction: TransactionEntity,
            smsBody: String?,
            field: TransactionField
        ): String {
            return when (field) {
                // Only SMS_TEXT uses smsBody, and a null body reads as "".
                TransactionField.SMS_TEXT -> smsBody ?: ""
                TransactionField.MERCHANT -> transaction.merchantName
                // Conditions on AMOUNT compare against the amount's toString text.
                TransactionField.AMOUNT -> transaction.amount.toString()
                TransactionField.CATEGORY -> transaction.category ?: ""
                TransactionField.SUBCATEGORY -> transaction.subcategory ?: ""
                TransactionField.NARRATION -> transaction.description ?: ""
                // TYPE reads the enum constant's name, which conditions compare
                // case-insensitively.
                TransactionField.TYPE -> transaction.transactionType.name
                TransactionField.BANK_NAME -> transaction.bankName ?: ""
            }
        }

        /**
         * Applies the actions in list order to a running copy, so each action sees the result of
         * the earlier ones. It returns the final copy plus one FieldModification for each action
         * that changed its field's string value.
         */
        private fun applyActions(
            transaction: TransactionEntity,
            actions: List<RuleAction>
        ): Pair<TransactionEntity, List<FieldModification>> {
            var current = transaction
            val mods = mutableListOf<FieldModification>()

            for (action in actions) {
                // Skip block actions here, handle them separately
                if (action.actionType == ActionType.BLOCK) continue

                // previous is read with a null SMS body. SMS_TEXT, AMOUNT and BANK_NAME have no
                // branch below, so actions on them fall into the else case and never record a
                // modification.
                val previous = fieldValue(current, null, action.field)
                val (updated, newValue) = when (action.field) {
                    TransactionField.CATEGORY -> {
                        // CATEGORY and SUBCATEGORY support only SET and CLEAR. Any other action
                        // type returns the current value, which equals previous and is therefore
                        // dropped.
                        val newValue = when (action.actionType) {
                            ActionType.SET -> action.value
                            // CLEAR stores "" rather than null. On a field that is already null or
                            // "" the result reads the same as previous, so no modification is
                            // recorded.
                            ActionType.CLEAR -> ""
                            else -> current.category ?: ""
                        }
                        current.copy(category = newValue) to newValue
                    }

                    TransactionField.SUBCATEGORY -> {
                        val newValue = when (action.actionType) {
                            ActionType.SET -> action.value
                            ActionType.CLEAR -> ""
                            else -> current.subcategory ?: ""
                        }
                        current.copy(subcategory = newValue) to newValue
                    }

                    TransactionField.MERCHANT -> {
                        val newValue = when (action.actionType) {
                            ActionType.SET -> action.value
                            ActionType.CLEAR -> ""
                            // APPEND and PREPEND concatenate with no separator, so merchant "Cafe"
                            // with APPEND " Ltd" becomes "Cafe Ltd".
                            ActionType.APPEND -> current.merchantName + action.value
                            ActionType.PREPEND -> action.value + current.merchantName
                            else -> current.merchantName
                        }
                        current.copy(merchantName = newValue) to newValue
                    }

                    TransactionField.NARRATION -> {
                        val newValue = when (action.actionType) {
                            ActionType.SET -> action.value
                            ActionType.CLEAR -> ""
                            // A null description is treated as "" before concatenating.
                            ActionType.APPEND -> (current.description ?: "") + action.value
                            ActionType.PREPEND -> action.value + (current.description ?: "")
                            else -> current.description ?: ""
                        }
                        current.copy(description = newValue) to newValue
                    }

                    TransactionField.TYPE -> {
                        val newValue = when (action.actionType) {
                            ActionType.SET -> {
                                try {
                                    // The value is upper-cased before lookup, so "debit" resolves
                                    // to a constant named DEBIT if the enum has one. An unknown
                                    // name throws, and the catch keeps the current type, which
                                    // then records no modification.
                                    TransactionType.valueOf(action.value.uppercase())
                                } catch (e: Exception) {
                                    current.transactionType
                                }
                            }

                            else -> current.transactionType
                        }
                        // The change is reported as the constant's name, the same form fieldValue
                        // gives TYPE, so the comparison with previous stays consistent.
                        current.copy(transactionType = newValue) to newValue.name
                    }

                    else -> {
                        current to previous
                    }
                }

                // An action that leaves the value unchanged keeps the transaction as it was
                if (newValue != previous) {
                    // oldValue becomes null when the previous text was blank, so setting a field
                    // that was empty records no old value.
                    mods.add(
                        FieldModification(
                            field = action.field,
                            oldValue = previous.takeIf { it.isNotBlank() },
                            newValue = newValue,
                            actionType = action.actionType
                        )
                    )
                    current = updated
                }
            }
            return Pair(current, mods)
        }

        /**
         * Check if a transaction should be blocked based on rules
         * Returns the first matching rule, in priority order, that has a "Block" action
         *
         * Logic: For a rule to block, it must:
         * 1. Be active
         * 2. Match all conditions
         * 3. Have at least one action of type BLOCK
         */
        @JvmStatic
        fun findBlockingRule(
            transaction: TransactionEntity,
            smsBody: String?,
            rules: List<TransactionRule>
        ): TransactionRule? {
            // Conditions are evaluated lazily after the sort, so rules later in the order are
            // never tested once one matches. This reads only the transaction passed in, so
            // rewrites from applyRules count only if the caller passes the rewritten copy.
            return rules.filter { it.isActive }
                .filter { rule ->
                    // Check if rule has block action
                    rule.actions.any { action ->
                        action.actionType == ActionType.BLOCK
                    }
                }
                .sortedBy { it.priority }
                .firstOrNull { rule ->
                    // Check conditions match
                    matchesConditions(transaction, smsBody, rule.conditions)
                }
        }
    }
}
