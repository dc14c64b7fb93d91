package app.rule.mapping

import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.RuleAction
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import com.mirelio.drarino.domain.model.rule.TransactionRule
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RuleEngineTest {
    private val transaction = TransactionEntity(
        id = 7,
        amount = BigDecimal("450.00"),
        merchantName = "FOODMART",
        category = "Miscellaneous",
        transactionType = TransactionType.EXPENSE,
        dateTime = LocalDateTime.of(2024, 3, 12, 20, 15),
        bankName = "Kasikorn Bank",
    )

    private fun rule(
        id: String,
        priority: Int,
        conditions: List<RuleCondition>,
        actions: List<RuleAction>,
        isActive: Boolean = true,
    ) = TransactionRule(id, "rule $id", null, priority, conditions, actions, isActive, false, 0L, 0L)

    private fun cond(field: TransactionField, op: ConditionOperator, value: String) = RuleCondition(field, op, value)

    @Test
    fun conditionsMatchByFieldAndOperator() {
        fun matches(vararg c: RuleCondition) = RuleEngine.matchesConditions(transaction, "Rs 450 paid to FOODMART", c.toList())

        assertTrue(matches(cond(TransactionField.MERCHANT, ConditionOperator.IN, "tastycart, Foodmart")))
        assertTrue(matches(cond(TransactionField.AMOUNT, ConditionOperator.GREATER_THAN, "99.5")))
        assertFalse(matches(cond(TransactionField.AMOUNT, ConditionOperator.LESS_THAN_OR_EQUAL, "100")))
        assertTrue(matches(cond(TransactionField.TYPE, ConditionOperator.EQUALS, "expense")))
        assertTrue(matches(cond(TransactionField.SMS_TEXT, ConditionOperator.REGEX_MATCHES, "Rs \\d+ paid.*")))
        assertTrue(matches(cond(TransactionField.SUBCATEGORY, ConditionOperator.IS_EMPTY, "")))
        // All conditions must hold, and a rule without conditions never matches.
        assertFalse(matches(
            cond(TransactionField.MERCHANT, ConditionOperator.STARTS_WITH, "zom"),
            cond(TransactionField.BANK_NAME, ConditionOperator.NOT_CONTAINS, "kasikorn"),
        ))
        assertFalse(matches())
    }

    @Test
    fun matchingRulesChangeTheTransactionInPriorityOrder() {
        val food = cond(TransactionField.MERCHANT, ConditionOperator.CONTAINS, "foodmart")
        val rules = listOf(
            // Runs second: sees the category the first rule set.
            rule("2", 20, listOf(cond(TransactionField.CATEGORY, ConditionOperator.EQUALS, "Food")),
                listOf(RuleAction(TransactionField.MERCHANT, ActionType.APPEND, " Online"))),
            rule("1", 10, listOf(food), listOf(
                RuleAction(TransactionField.CATEGORY, ActionType.SET, "Food"),
                RuleAction(TransactionField.SUBCATEGORY, ActionType.SET, "Delivery"),
            )),
            rule("off", 0, listOf(food), listOf(RuleAction(TransactionField.CATEGORY, ActionType.SET, "Ignored")), isActive = false),
            // Matches but changes nothing, so it is not recorded.
            rule("same", 30, listOf(food), listOf(RuleAction(TransactionField.TYPE, ActionType.SET, "EXPENSE"))),
        )

        val (updated, applications) = RuleEngine.applyRules(transaction, null, rules)

        assertEquals("Food", updated.category)
        assertEquals("Delivery", updated.subcategory)
        assertEquals("FOODMART Online", updated.merchantName)
        assertEquals(listOf("1", "2"), applications.map { it.ruleId })
        val first = applications[0].modifications[0]
        assertEquals("Miscellaneous", first.oldValue)
        assertEquals("Food", first.newValue)
        assertEquals("7", applications[0].transactionId)
    }

    @Test
    fun blockingRuleIsFoundOnlyWhenItsConditionsMatch() {
        val block = listOf(RuleAction(TransactionField.MERCHANT, ActionType.BLOCK, ""))
        val rules = listOf(
            rule("big", 5, listOf(cond(TransactionField.AMOUNT, ConditionOperator.GREATER_THAN, "1000")), block),
            rule("foodmart", 9, listOf(cond(TransactionField.MERCHANT, ConditionOperator.EQUALS, "foodmart")), block),
        )

        assertEquals("foodmart", RuleEngine.findBlockingRule(transaction, null, rules)?.id)
        assertNull(RuleEngine.findBlockingRule(transaction.copy(merchantName = "Ridely"), null, rules))
        // BLOCK changes no field when rules are applied.
        assertTrue(RuleEngine.applyRules(transaction, null, rules).second.isEmpty())
    }
}
