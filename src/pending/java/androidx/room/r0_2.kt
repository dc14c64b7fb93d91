/*
 * Runs one of several suspend blocks chosen by b, with j, k and i as that block's target, argument
 * and flag. Block 0 hands a table invalidation to the database's connection manager. Block 1
 * applies or previews a transaction rule while publishing progress to the view model's UI state.
 * Block 2 stores a rule's active flag, and the remaining block toggles one settings option in the
 * preferences store.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.room

import androidx.datastore.preferences.core.edit
import com.mirelio.drarino.domain.model.rule.TransactionRule
import edits.PreferencesSetUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import model.RuleApplicationResult
import repository.TransactionRuleRepositoryImpl
import settings.SettingsOption
import settings.settingsDataStore
import settingsui.SettingsViewModel
import viewmodel.RuleProgressListener
import viewmodel.TransactionRuleViewModel

// Several coroutine blocks share this class; [b] selects the one that runs.
class r0_2(
    val b: Int,
    val j: Any?,
    val k: Any?,
    val i: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fixes b to 2, so j is the view model, k the string key passed to setRuleActive and i the new
     * active flag.
     */
    constructor(j: TransactionRuleViewModel, k: String, i: Boolean) : this(2, j, k, i)

    override suspend fun invoke(scope: CoroutineScope) {
        when (b) {
            0 -> {
                val database = j as s0_2
                val tables = k as Array<String>
                database.connectionManager.f.A(false, q0_2(database, i, tables, null))
            }
            1 -> {
                val rule = k as TransactionRule
                val viewModel = j as TransactionRuleViewModel
                val ruleEngine = viewModel.ruleEngine
                val uiState = viewModel.uiState
                // State is reset before the engine runs, so the UI shows the busy flag, a 0-of-0
                // progress and no stale result from an earlier run.
                uiState.update { it.copy(isApplying = true) }
                uiState.update { it.copy(progress = Pair(0, 0)) }
                uiState.update { it.copy(result = null) }
                try {
                    val result = if (i) {
                        ruleEngine.applyRule(rule, RuleProgressListener(viewModel, 0))
                    } else {
                        ruleEngine.previewRule(rule, RuleProgressListener(viewModel, 1))
                    }
                    uiState.update { it.copy(result = result) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure becomes a result carrying the message and zero counts, so the UI
                    // still receives a result instead of the exception.
                    uiState.update {
                        it.copy(result = RuleApplicationResult(listOf("Error: " + e.message), 0, 0, 0))
                    }
                } finally {
                    // The finally block clears the busy flag and progress on success and failure
                    // alike.
                    uiState.update { it.copy(isApplying = false) }
                    uiState.update { it.copy(progress = null) }
                }
            }
            2 -> {
                try {
                    val repository = (j as TransactionRuleViewModel).repository as TransactionRuleRepositoryImpl
                    repository.ruleDao.setRuleActive(k as String, i)
                } catch (e: Exception) {
                    // Errors are printed and dropped, so the caller gets no signal that the update
                    // failed.
                    e.printStackTrace()
                }
            }
            else -> {
                val option = k as SettingsOption
                val viewModel = j as SettingsViewModel
                val selected = viewModel.settingsRepository.selectedOptions.first().toMutableSet()
                // i is read as whether the option is currently selected: true removes it and false
                // adds it, so one call toggles the option.
                if (i) {
                    selected.remove(option)
                } else {
                    selected.add(option)
                }
                val settingsRepository = viewModel.settingsRepository
                settingsRepository.context.settingsDataStore.edit(PreferencesSetUpdate(selected, null, 21))
            }
        }
    }
}
