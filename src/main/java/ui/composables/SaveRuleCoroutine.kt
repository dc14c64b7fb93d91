/*
 * Saves one transaction rule through the view model's rule repository after converting it to an
 * entity. Kind 0 inserts and any other kind updates. Any exception is printed and swallowed,
 * including a failed cast to RuleRepository.
 */
package ui.composables

import app.rule.RuleRepository
import com.mirelio.drarino.domain.model.rule.TransactionRule

internal class SaveRuleCoroutine(
    private val kind: Int,
    private val repository: CreateRuleViewModel,
    private val rule: TransactionRule
) {

    suspend fun invokeSuspend() {
        try {
            val ruleRepository = repository.ruleRepository
            val store = ruleRepository as RuleRepository
            if (kind == 0) {
                store.store.insertRule(store.toEntity(rule))
            } else {
                store.store.updateRule(
                    store.toEntity(rule)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
