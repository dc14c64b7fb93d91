package app.rule

import app.repository.TransactionRepository
import app.rule.mapping.RuleEngine
import com.google.gson.Gson
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.RuleEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.RuleAction
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import com.mirelio.drarino.receiver.SmsPipelineTest
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchRuleApplierTest {
    private val db = DrarinoDatabase.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun close() = SmsPipelineTest.closeAppDatabase()

    @Test
    fun ruleAppliedToExistingTransactionsChangesOnlyMatchesAndPreviewChangesNothing() = runBlocking {
        val dao = db.transactionDao()
        fun tx(merchant: String) = TransactionEntity(amount = BigDecimal("250.00"), merchantName = merchant,
            category = "Miscellaneous", transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = merchant)
        val tasty = dao.insertTransaction(tx("TASTYCART"))
        val ridely = dao.insertTransaction(tx("RIDELY"))
        db.ruleDao().insertRule(RuleEntity("food", "Food", null, 1,
            Gson().toJson(listOf(RuleCondition(TransactionField.MERCHANT, ConditionOperator.CONTAINS, "tasty"))),
            Gson().toJson(listOf(RuleAction(TransactionField.CATEGORY, ActionType.SET, "Food"))), true,
            createdAt = LocalDateTime.now(), updatedAt = LocalDateTime.now()))
        val rules = RuleRepository(db.ruleDao(), db.ruleApplicationDao(), RuleEngine())
        val rule = rules.getRulesForType(TransactionType.EXPENSE).single()
        val applier = BatchRuleApplier(TransactionRepository(dao), rules, RuleEngine())
        val progress = mutableListOf<Pair<Int, Int>>()

        val onProgress = { done: Int, total: Int -> progress += done to total }

        val preview = applier.previewRule(rule, onProgress)
        assertEquals(listOf("TASTYCART: CATEGORY Miscellaneous -> Food"), preview.changes)
        assertEquals(listOf(2, 1, 1), listOf(preview.transactionsChecked, preview.transactionsMatched, preview.transactionsModified))
        assertEquals("Miscellaneous", dao.getTransactionById(tasty)!!.category)
        assertTrue(db.ruleApplicationDao().getApplicationsByTransaction(tasty.toString()).isEmpty())

        val applied = applier.applyRule(rule, onProgress)
        assertEquals(preview, applied)
        assertEquals("Food", dao.getTransactionById(tasty)!!.category)
        assertEquals("Miscellaneous", dao.getTransactionById(ridely)!!.category)
        assertEquals("food", db.ruleApplicationDao().getApplicationsByTransaction(tasty.toString()).single().ruleId)
        assertTrue(db.ruleApplicationDao().getApplicationsByTransaction(ridely.toString()).isEmpty())
        // Each run reports (done, total) before the first transaction and after each one.
        assertEquals(List(2) { listOf(0 to 2, 1 to 2, 2 to 2) }.flatten(), progress)
    }
}
