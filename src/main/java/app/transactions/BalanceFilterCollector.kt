/*
 * Maps each upstream value to one downstream emission, and caseIndex picks the mapping: 0 filters
 * a balance list, and any other value reads the editable transaction of a
 * TransactionDetailUiState. Cases 1 and up search owner's accountBalances as it stands when each
 * state arrives.
 */
package app.transactions

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

class BalanceFilterCollector(val downstream: FlowCollector<Any?>, val owner: TransactionViewModel, val caseIndex: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val value = value as List<AccountBalanceEntity>
                        val hiddenAccounts = owner.prefs.getStringSet("hidden_accounts", emptySet()) ?: emptySet()
                        val filtered = value.filter { "${it.bankName}_${it.accountLast4}" !in hiddenAccounts }
                        // Keeps the first row for each key, so two Bank_1234 balances collapse to
                        // the earlier one.
                        val distinctBalances = filtered.distinctBy { "${it.bankName}_${it.accountLast4}" }
                        downstream.emit(distinctBalances)
            }
            1 -> {
                val value = value as TransactionDetailUiState
                        val defaultAcc = value.editableTransaction?.let {
                            owner.accountBalances.value.find { b -> b.bankName == it.bankName && b.accountLast4 == it.accountNumber }
                        }
                        downstream.emit(defaultAcc)
            }
            else -> {
                val value = value as TransactionDetailUiState
                        val toAcc = value.editableTransaction?.let {
                            // Matches on the last four digits alone, so the first balance with
                            // those digits wins, whatever its bank.
                            owner.accountBalances.value.find { b -> b.accountLast4 == it.toAccount }
                        }
                        downstream.emit(toAcc)
            }
        }
    }
}
