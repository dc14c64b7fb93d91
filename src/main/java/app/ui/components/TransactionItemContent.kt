/*
 * Holds one transaction row's title, category, subcategory, transaction, index and label. When
 * invoked in an animated visibility scope, it renders them through BankNameLabel with 40.dp and
 * true.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import androidx.compose.ui.unit.dp

class TransactionItemContent(val title: String, val category: CategoryEntity?, val subcategory: SubcategoryEntity?, val transaction: TransactionEntity?, val index: Int, val label: String) {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // The transaction's own category and subcategory are passed after the given ones. When the
        // transaction is null, both are passed as null.
        BankNameLabel(
            title,
            Modifier,
            40.dp,
            true,
            category,
            subcategory,
            transaction?.category,
            transaction?.subcategory,
            index,
            label
        )
    }
}
