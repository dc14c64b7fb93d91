package app.rule

import app.repository.TransactionRepository
import app.rule.mapping.RuleEngine
import com.mirelio.drarino.domain.model.rule.TransactionRule
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import model.RuleApplicationResult

/**
 * Runs one rule over the transactions already saved: applying it changes the ones it matches and
 * records the applications, as the SMS pipeline does for a new transaction; previewing it reports
 * the same and changes nothing. [onProgress] gets (done, total) before the first transaction and
 * after each one.
 */
class BatchRuleApplier(
    val transactionRepository: TransactionRepository,
    val ruleRepository: RuleRepository,
    val ruleEngine: RuleEngine
) {
    suspend fun applyRule(rule: TransactionRule, onProgress: (Int, Int) -> Unit): RuleApplicationResult =
        run(rule, onProgress, apply = true)

    suspend fun previewRule(rule: TransactionRule, onProgress: (Int, Int) -> Unit): RuleApplicationResult =
        run(rule, onProgress, apply = false)

    private suspend fun run(rule: TransactionRule, onProgress: (Int, Int) -> Unit, apply: Boolean): RuleApplicationResult {
        val transactions = transactionRepository.getAllTransactions().first()
        val changes = mutableListOf<String>()
        var matched = 0
        onProgress(0, transactions.size)
        transactions.forEachIndexed { index, transaction ->
            if (RuleEngine.matchesConditions(transaction, transaction.smsBody, rule.conditions)) {
                matched++
                // The chosen rule runs whether or not it is active for incoming SMS.
                val (updated, applications) =
                    RuleEngine.applyRules(transaction, transaction.smsBody, listOf(rule.copy(isActive = true)))
                if (applications.isNotEmpty()) {
                    changes += transaction.merchantName + ": " + applications.flatMap { it.modifications }
                        .joinToString { "${it.field} ${it.oldValue.orEmpty()} -> ${it.newValue}" }
                    if (apply) {
                        transactionRepository.transactionDao.updateTransaction(updated.copy(updatedAt = LocalDateTime.now()))
                        ruleRepository.insertApplications(applications)
                    }
                }
            }
            onProgress(index + 1, transactions.size)
        }
        return RuleApplicationResult(changes, transactions.size, matched, changes.size)
    }
}
