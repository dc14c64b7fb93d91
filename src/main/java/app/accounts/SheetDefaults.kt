package app.accounts

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CardEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Glue: the collector AccountSyncTask hands the accounts (variant 0) and the cards (variant 1).
 * Cards with an account go under its last four digits; the rest are orphaned.
 */
class SheetDefaults(
    private val owner: AccountsViewModel,
    private val variant: Int
) : FlowCollector<List<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<*>) {
        when (variant) {
            0 -> owner._uiState.update { it.copy(accounts = value as List<AccountBalanceEntity>, isLoading = false) }
            else -> {
                val cards = value as List<CardEntity>
                owner._uiState.update {
                    it.copy(
                        linkedCards = cards.filter { c -> c.accountLast4 != null }.groupBy { c -> c.accountLast4!! },
                        orphanedCards = cards.filter { c -> c.accountLast4 == null }
                    )
                }
            }
        }
    }
}
