package ui.composables

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.subscription.SubscriptionHelper
import app.rule.BatchRuleApplier
import app.rule.RuleRepository
import app.graphics.AccountMenuState
import app.subscription.FontParser
import com.mirelio.drarino.data.database.entity.RuleApplicationEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.domain.model.rule.TransactionRule
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.RuleApplicationResult
import rule.AnimationCallbacksAction
import viewmodel.RuleProgressListener

/**
 * The rules screens: the stored rules, the rule editor's save, turning a rule on or off,
 * duplicating and deleting one, the built-in templates, and applying one rule to the transactions
 * already saved with its progress (BatchRuleApplier) in [uiState].
 */
@HiltViewModel
class CreateRuleViewModel @Inject constructor(
    val ruleRepository: RuleRepository,
    val ruleHistory: AnimationCallbacksAction,
    val accountService: FontParser,
    val batchRuleApplier: BatchRuleApplier,
    val categoryHelper: SubscriptionHelper,
    val subcategoryRepository: SubcategoryRepository
) : ViewModel() {

    val uiState = MutableStateFlow(RulesUiState())
    val uiStateFlow: StateFlow<RulesUiState> = uiState.asStateFlow()

    val rules: StateFlow<List<TransactionRule>> = ruleRepository.getAllRules()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The rule editor's category picker. */
    val categories: StateFlow<List<CategoryEntity>> get() = categoryHelper.categories
    val subcategories: StateFlow<List<SubcategoryEntity>> get() = subcategoryRepository.subcategories

    suspend fun getRule(id: String): TransactionRule? = ruleRepository.getAllRules().first().find { it.id == id }

    /** Stores a rule from the editor (SaveRuleAction builds it): a new one is inserted, an edited one updated. */
    fun saveRule(rule: TransactionRule, isNew: Boolean) {
        viewModelScope.launch { SaveRuleCoroutine(if (isNew) 0 else 1, this@CreateRuleViewModel, rule).invokeSuspend() }
    }

    fun toggleRuleActive(id: String) {
        val rule = rules.value.find { it.id == id } ?: return
        viewModelScope.launch { ruleRepository.ruleDao.setRuleActive(id, !rule.isActive) }
    }

    /** A copy under a new id, inactive, named "(copy)". */
    fun duplicateRule(id: String) {
        val rule = rules.value.find { it.id == id } ?: return
        val now = System.currentTimeMillis()
        val copy = rule.copy(
            id = UUID.randomUUID().toString(), name = rule.name + " (copy)", isActive = false,
            isSystemTemplate = false, createdAt = now, updatedAt = now
        )
        viewModelScope.launch { SaveRuleCoroutine(0, this@CreateRuleViewModel, copy).invokeSuspend() }
    }

    fun deleteRule(rule: TransactionRule) {
        viewModelScope.launch { ruleRepository.ruleDao.deleteRule(ruleRepository.toEntity(rule)) }
    }

    /** Stores the built-in templates (RunBatchApplyCoroutine); [replaceExisting] writes the stored ones again. */
    fun insertDefaultRules(replaceExisting: Boolean) {
        viewModelScope.launch { RunBatchApplyCoroutine(if (replaceExisting) 1 else 0, this@CreateRuleViewModel).invokeSuspend() }
    }

    /** Applies [rule] to every saved transaction; the result stays in the state until cleared. */
    fun applySpecificRule(rule: TransactionRule) {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, batchApplyProgress = Pair(0, 0), batchApplyResult = null) }
            val result = try {
                batchRuleApplier.applyRule(rule, RuleProgressListener(this@CreateRuleViewModel, 0))
            } catch (e: Exception) {
                RuleApplicationResult(listOf("Error: " + e.message), 0, 0, 0)
            }
            uiState.update { it.copy(isLoading = false, batchApplyProgress = null, batchApplyResult = result) }
        }
    }

    /** Applies every active rule in turn to the saved transactions; the result adds up the runs. */
    fun applyAllRules() {
        val active = rules.value.filter { it.isActive }
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, batchApplyProgress = Pair(0, 0), batchApplyResult = null) }
            var total = RuleApplicationResult(emptyList(), 0, 0, 0)
            try {
                for (rule in active) {
                    val result = batchRuleApplier.applyRule(rule, RuleProgressListener(this@CreateRuleViewModel, 0))
                    total = RuleApplicationResult(total.changes + result.changes, result.transactionsChecked,
                        total.transactionsMatched + result.transactionsMatched, total.transactionsModified + result.transactionsModified)
                }
            } catch (e: Exception) {
                total = RuleApplicationResult(listOf("Error: " + e.message), 0, 0, 0)
            }
            uiState.update { it.copy(isLoading = false, batchApplyProgress = null, batchApplyResult = total) }
        }
    }

    /** The latest rule applications, for the history sheet; loaded when the sheet opens. */
    val recentApplications = MutableStateFlow<List<RuleApplicationEntity>>(emptyList())

    fun loadResultsBottomSheet(holder: AccountMenuState) {
        viewModelScope.launch { recentApplications.value = ruleHistory.recentApplications(50).first() }
    }

    fun clearBatchApplyResult() {
        uiState.update { it.copy(batchApplyResult = null) }
    }
}
