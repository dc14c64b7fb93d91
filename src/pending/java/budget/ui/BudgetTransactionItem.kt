/*
 * Adds one row per transaction to a lazy list. Each row gets its segment shape from its index and
 * the list size. It looks up its account, category and subcategory in name-keyed maps, then hands
 * everything to TransactionItem positionally, along with a shared-element key built from the
 * transaction id. Any lookup that finds nothing becomes null, and a missing account also gives
 * icon 0.
 */
package budget.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import app.theme.LayoutSpacing
import app.ui.components.ListItemPosition
import app.ui.components.TransactionItem
import app.ui.components.toShape

@OptIn(ExperimentalSharedTransitionApi::class)
internal fun LazyListScope.budgetTransactionItems(
    transactions: List<TransactionEntity>,
    accountMap: Map<String, AccountBalanceEntity>,
    categoryMap: Map<String, CategoryEntity>,
    sharedTransitionScope: SharedTransitionScope,
    onTransactionClick: (TransactionEntity, Boolean) -> Unit,
    animatedContentScope: AnimatedContentScope?,
    subcategoryMap: Map<String, SubcategoryEntity>
) {
    // No key is given, so rows are identified by position, and inserting or removing a transaction
    // shifts the identity of every row after it.
    itemsIndexed(transactions) { index, transaction ->
        val position = ListItemPosition.segmentFor(index, transactions.size)
        // Accounts are keyed by "<bank>_<account>"
        val account = accountMap["${transaction.bankName}_${transaction.accountNumber}"]
        val category = categoryMap[transaction.category]
        // When the transaction has no subcategory, the lookup is skipped and null is passed.
        val subcategory = transaction.subcategory?.let { subcategoryMap[it] }
        // The click always reports false as the second argument. The shared key for a transaction
        // with id 5 is "budget_txn_5".
        TransactionItem(
            sharedTransitionScope,
            Modifier.padding(horizontal = LayoutSpacing.spacing16),
            transaction,
            null,
            null,
            category,
            subcategory,
            account?.iconResId ?: 0,
            account?.color,
            false,
            position.toShape(),
            { onTransactionClick(transaction, false) },
            null,
            null,
            null,
            null,
            animatedContentScope,
            "budget_txn_${transaction.id}",
            false,
            false,
            null,
            null
        )
    }
}
