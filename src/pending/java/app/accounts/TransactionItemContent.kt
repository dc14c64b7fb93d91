/*
 * Draws one transaction row of a lazy list by index. It resolves the row's category and
 * subcategory from the state maps and computes a segment position from the row's index and the
 * account's transaction count. It then passes these, with the account's icon, colour and currency,
 * to TransactionItem.
 */
package app.accounts

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import app.ui.compose3.ActionLambda
import app.navigation.Navigator
import app.theme.CardTokens
import app.ui.components.SegmentPosition
import app.ui.components.TransactionItem
import app.ui.components.segmentShape

class TransactionItemContent(
    val transactions: List<TransactionEntity>,
    val sharedScope: SharedTransitionScope,
    val navigator: Navigator,
    val visibilityScope: AnimatedVisibilityScope,
    val categoriesState: State<Map<Long, CategoryEntity>>,
    val subcategoriesState: State<Map<Long, SubcategoryEntity>>,
    val accountState: State<AccountDetailState>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within transactions, or this throws an IndexOutOfBoundsException.
        val transaction = transactions[index]
        val category = categoriesState.value[transaction.category]
        // A subcategory is looked up only when the category resolved and the transaction carries a
        // subcategory id; an unknown category leaves both null.
        val subcategory = if (category != null && transaction.subcategory != null) {
            subcategoriesState.value[transaction.subcategory]
        } else null
        // The count comes from accountState's list rather than the transactions field. The
        // position is recomputed only when that count or the index changes.
        val position = remember(accountState.value.transactions.size, index) {
            SegmentPosition.segmentFor(index, accountState.value.transactions.size)
        }
        val shape = segmentShape(position)
        val state = accountState.value
        // Remembered per navigator and transaction, so recompositions reuse the same click object.
        val onClick = remember(navigator, transaction) {
            ActionLambda(6, navigator, transaction)
        }
        // With no account loaded, the icon falls back to 0 and the colour to null. The
        // shared-element key for id 42 would be "transaction_42". The balance shown is the
        // transaction's balanceAfter.
        TransactionItem(
            sharedScope,
            Modifier.padding(horizontal = CardTokens.smallPadding),
            transaction,
            null,
            null,
            category,
            subcategory,
            state.account?.iconResId ?: 0,
            state.account?.color,
            false,
            shape,
            onClick,
            null,
            null,
            transaction.balanceAfter,
            state.accountCurrency,
            visibilityScope,
            "transaction_" + transaction.id,
            false,
            false,
            null,
            null
        )
    }
}
