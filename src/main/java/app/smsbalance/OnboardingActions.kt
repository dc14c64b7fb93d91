/*
 * Turns onboarding UI events into changes on the view model's MutableStateFlow uiState, with one
 * instance per event kind chosen by caseIndex. Each invoke casts value to the type its case
 * expects and applies the change through update. Most cases only set a single field. Case 2
 * handles a permission result and may start a sync, case 3 toggles a selection key, and case 4
 * starts merging the other selected accounts into the tapped one. A value of the wrong type throws
 * ClassCastException.
 */
package app.smsbalance

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingActions(
    val viewModel: SmsScanViewModel,
    val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // caseIndex is fixed when the instance is built, and any index not listed, negatives
        // included, falls to the else branch.
        when (caseIndex) {
            0 -> {
                val targetString = value as String
                viewModel.uiState.update { it.copy(smsSyncState = it.smsSyncState.copy(text = targetString)) }
            }
            1 -> {
                val targetUri = value as Uri
                viewModel.uiState.update { it.copy(smsSyncState = it.smsSyncState.copy(uri = targetUri)) }
            }
            2 -> {
                val permissionResult = value as Map<String, Boolean>
                // Only READ_SMS is checked, and a missing key counts as denied because null ==
                // true is false.
                val grantedSmsRead = permissionResult["android.permission.READ_SMS"] == true
                if (grantedSmsRead) {
                    viewModel.uiState.update { it.copy(permissionsGranted = true) }
                    // The sync runs in viewModelScope, so it is cancelled with the view model, and
                    // bumpSyncCount runs right after launch rather than after the sync ends.
                    viewModel.viewModelScope.launch(block = AccountSyncCoroutine(viewModel, null, 2))
                    viewModel.bumpSyncCount()
                } else {
                    // A denial clears only the requesting flag and leaves permissionsGranted as it
                    // was.
                    viewModel.uiState.update { it.copy(isRequestingPermission = false) }
                }
            }
            3 -> {
                val targetId = value as String
                // The key is removed if present and added if absent, so two taps on the same id
                // restore the original set.
                viewModel.uiState.update { state ->
                    val newKeys = if (state.selectedKeys.contains(targetId)) {
                        state.selectedKeys - targetId
                    } else {
                        state.selectedKeys + targetId
                    }
                    state.copy(selectedKeys = newKeys)
                }
            }
            4 -> {
                val sourceAccount = value as AccountBalanceEntity
                val activeKeys = viewModel.uiState.value.selectedKeys
                val allAccounts = viewModel.uiState.value.accounts
                // Keys take the form bankName_last4, for example "Bank_1234", and selectedKeys
                // entries are compared against this form.
                val mergeTargetKey = "${sourceAccount.bankName}_${sourceAccount.accountLast4}"

                // Other selected accounts, excluding the one that was tapped
                val absorbingAccounts = allAccounts.filter {
                    val key = "${it.bankName}_${it.accountLast4}"
                    // Any account with the same bank and last four as the tapped one is left out,
                    // even if it is a separate entry.
                    activeKeys.contains(key) && key != mergeTargetKey
                }

                // Nothing is launched when the tapped account is the only one selected.
                if (absorbingAccounts.isNotEmpty()) {
                    viewModel.viewModelScope.launch(block = AccountBalanceMigrator(viewModel, absorbingAccounts, sourceAccount, null))
                }
            }
            5 -> {
                val newName = value as String
                viewModel.uiState.update { it.copy(selectedAccountCustomName = newName) }
            }
            6 -> {
                val newAmount = value as String
                // This accepts digits with at most one dot, such as "12.", ".5" or "12.50". Input
                // like "1.2.3" or "-5" is ignored, and the previous text is kept.
                if (newAmount.isEmpty() || Regex("^\\d*\\.?\\d*$").matches(newAmount)) {
                    viewModel.uiState.update { it.copy(selectedAccountCustomTotal = newAmount) }
                }
            }
            else -> {
                val newBal = value as String
                // Up to four characters of any kind are accepted, so "1000" is stored and "10000"
                // is ignored.
                if (newBal.length <= 4) {
                    viewModel.uiState.update { it.copy(selectedAccountLimit = newBal) }
                }
            }
        }
        // The result is always Unit, which satisfies the (Any?) -> Any signature.
        return Unit
    }
}
