package app.subscription

import app.rule.RuleRepository
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.RuleAction
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import com.mirelio.drarino.domain.model.rule.TransactionRule
import kotlinx.coroutines.flow.first
import rule.AnimationCallbacksAction

/**
 * The rules screen's service for the built-in rule templates. The templates are stored inactive
 * and marked as system templates; the user turns on the ones wanted.
 */
class FontParser(
    val ruleRepository: RuleRepository,
    val ruleHistory: AnimationCallbacksAction
) {
    /**
     * Stores the templates that are missing; with [replaceExisting] the stored ones are written
     * again as first shipped and their application record is cleared.
     */
    suspend fun insertDefaultRules(replaceExisting: Boolean) {
        val stored = ruleRepository.ruleDao.getAllRules().first().map { it.id }.toSet()
        val now = System.currentTimeMillis()
        for (template in templates(now)) {
            if (template.id !in stored) {
                ruleRepository.ruleDao.insertRule(ruleRepository.toEntity(template))
            } else if (replaceExisting) {
                ruleRepository.ruleDao.updateRule(ruleRepository.toEntity(template))
                ruleHistory.clearApplications(template.id)
            }
        }
    }

    private fun templates(now: Long) = listOf(
        TransactionRule(
            "system_salary", "Salary", "Income mentioning salary goes to Salary", 100,
            listOf(RuleCondition(TransactionField.SMS_TEXT, ConditionOperator.CONTAINS, "salary")),
            listOf(RuleAction(TransactionField.CATEGORY, ActionType.SET, "Salary")),
            false, true, now, now
        ),
        TransactionRule(
            "system_otp_block", "Block OTP messages", "Messages carrying a one-time password are not saved", 10,
            listOf(RuleCondition(TransactionField.SMS_TEXT, ConditionOperator.CONTAINS, "OTP")),
            listOf(RuleAction(TransactionField.MERCHANT, ActionType.BLOCK, "")),
            false, true, now, now
        )
    )
}
