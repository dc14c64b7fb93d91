package ui.composables

import androidx.compose.runtime.mutableStateOf
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.subscription.SubscriptionHelper
import app.repository.TransactionRepository
import app.rule.BatchRuleApplier
import app.rule.RuleRepository
import app.rule.mapping.RuleEngine
import app.settingsui.ViewModelTestSupport
import app.settingsui.ViewModelTestSupport.awaitUntil
import app.settingsui.ViewModelTestSupport.component
import app.subscription.FontParser
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import com.mirelio.drarino.domain.model.rule.TransactionRule
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rule.AnimationCallbacksAction

@RunWith(RobolectricTestRunner::class)
class RulesViewModelTest {
    private val db get() = component.database.get() as DrarinoDatabase

    @After
    fun reset() = ViewModelTestSupport.reset()

    private fun viewModel(): CreateRuleViewModel {
        val rules = component.ruleRepository.get() as RuleRepository
        val history = component.animationCallbacksAction.get() as AnimationCallbacksAction
        return CreateRuleViewModel(
            rules, history, FontParser(rules, history),
            BatchRuleApplier(component.transactionRepository.get() as TransactionRepository, rules, component.ruleEngine.get() as RuleEngine),
            SubscriptionHelper(component.categoryRepository.get() as CategoryRepository), component.subcategoryRepository.get() as SubcategoryRepository
        )
    }

    /** The editor's save button: SaveRuleAction over the form's states. */
    private fun submitForm(vm: CreateRuleViewModel, conditionValue: String): Boolean {
        var saved = false
        SaveRuleAction(
            null, { rule -> saved = true; vm.saveRule(rule, true) },
            mutableStateOf(listOf(RuleCondition(TransactionField.MERCHANT, ConditionOperator.CONTAINS, conditionValue))),
            mutableStateOf("Coffee shops"), mutableStateOf(ActionType.SET), mutableStateOf("Coffee"),
            mutableStateOf(""), mutableStateOf(TransactionField.CATEGORY)
        ).invoke()
        return saved
    }

    @Test
    fun aRuleFromTheFormIsSavedAndAppliedToPastTransactions() {
        val vm = viewModel()
        val cafe = runBlocking {
            db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal("4.50"), merchantName = "Blue Cafe",
                category = "Food", transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = "t1"))
            db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal("30"), merchantName = "Fuel Stop",
                category = "Transport", transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = "t2"))
        }
        assertTrue(submitForm(vm, "Cafe"))
        awaitUntil { vm.rules.value.size == 1 }
        val rule = vm.rules.value.single()
        assertEquals(listOf(RuleCondition(TransactionField.MERCHANT, ConditionOperator.CONTAINS, "Cafe")), rule.conditions)

        vm.applySpecificRule(rule)
        awaitUntil { vm.uiStateFlow.value.batchApplyResult != null }
        val result = vm.uiStateFlow.value.batchApplyResult!!
        assertEquals(2, result.transactionsChecked)
        assertEquals(1, result.transactionsModified)
        assertNull(vm.uiState.value.batchApplyProgress)
        val all = runBlocking { db.transactionDao().getAllTransactions().first() }
        assertEquals("Coffee", all.single { it.merchantName == "Blue Cafe" }.category)
        assertEquals("Transport", all.single { it.merchantName == "Fuel Stop" }.category)
        vm.clearBatchApplyResult()
        assertNull(vm.uiState.value.batchApplyResult)
    }

    @Test
    fun aConditionWithoutAValueIsRefused() {
        assertEquals(false, submitForm(viewModel(), " "))
    }

    @Test
    fun rulesAreToggledDuplicatedDeletedAndTemplatesAdded() {
        val vm = viewModel()
        submitForm(vm, "Cafe")
        awaitUntil { vm.rules.value.size == 1 }
        val rule: TransactionRule = vm.rules.value.single()
        vm.toggleRuleActive(rule.id)
        awaitUntil { !vm.rules.value.single().isActive }
        vm.duplicateRule(rule.id)
        awaitUntil { vm.rules.value.size == 2 }
        assertTrue(vm.rules.value.any { it.name == "Coffee shops (copy)" && it.id != rule.id })
        vm.deleteRule(rule)
        awaitUntil { vm.rules.value.none { it.id == rule.id } }

        vm.insertDefaultRules(false)
        awaitUntil { vm.rules.value.count { it.isSystemTemplate } == 2 && !vm.uiState.value.isLoading }
        assertTrue(vm.rules.value.filter { it.isSystemTemplate }.none { it.isActive })
    }
}
