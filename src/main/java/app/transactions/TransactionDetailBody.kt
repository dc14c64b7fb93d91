/*
 * Lays out one transaction's detail view as a column: a header, an optional SMS text card, the
 * field section and a suggestions section, with fixed spacers between them. Before layout, invoke
 * resolves the transaction's category and subcategory by name, so the header receives entities
 * rather than raw strings. Most constructor values pass straight through to the child composables,
 * and the column animates its size as blocks appear or disappear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.transactions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import callbacks.IndexedCallback
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import components.SuggestionsSection
import app.graphics.AccountMenuState
import app.theme.LayoutSpacing

/**
 * Serves as a composable lambda taking an AnimatedVisibilityScope; the body does not read that
 * scope.
 */
class TransactionDetailBody(
    private val categories: List<CategoryEntity>,
    private val transaction: TransactionEntity,
    private val subcategoriesByCategory: Map<Long, List<SubcategoryEntity>>,
    private val viewModel: TransactionViewModel,
    private val onEdit: () -> Unit,
    private val isExpanded: Boolean,
    private val amountFormatter: AccountMenuState,
    private val isEditing: Boolean,
    private val isReadOnly: Boolean,
    private val index: Int,
    private val onSave: () -> Unit,
    private val onDelete: () -> Unit,
    private val onCopy: () -> Unit,
    private val isSelected: Boolean,
    private val onCategorySelected: (Any?) -> Unit,
    private val suggestions: List<String>,
    private val onSuggestionSelected: (Any?) -> Unit,
    private val onSuggestionDismissed: (Any?) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // find returns the first category whose name matches, so with duplicate names the first in
        // the list wins, and no match gives null.
        val category = categories.find { it.name == transaction.category }
        // The lookup needs both a resolved category and a subcategory name. The map is keyed by
        // category id, e.g. a category with id 3 searches only subcategoriesByCategory[3], and a
        // missing key or name yields null.
        val subcategory =
            if (category != null && transaction.subcategory != null) {
                subcategoriesByCategory[category.id]?.find { it.name == transaction.subcategory }
            } else {
                null
            }
        // animateContentSize with the theme's fast spatial spec animates height changes, such as
        // when the SMS card appears.
        Column(
            modifier = Modifier.animateContentSize(MaterialTheme.motionScheme.fastSpatialSpec()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TransactionHeader(
                transaction = transaction,
                viewModel = viewModel,
                onEdit = onEdit,
                category = category,
                subcategory = subcategory,
                isExpanded = isExpanded,
                amountFormatter = amountFormatter,
            )
            Spacer(modifier = Modifier.height(Dp(LayoutSpacing.spacing8)))

            // A null, empty or whitespace-only SMS body hides the card and its 16 dp spacer
            // together.
            if (transaction.smsBody != null && !transaction.smsBody.isBlank()) {
                SmsBodyCard(
                    smsBody = transaction.smsBody,
                )
                Spacer(modifier = Modifier.height(Dp(LayoutSpacing.spacing16)))
            }
            TransactionFieldsSection(
                transaction = transaction,
                isEditing = isEditing,
                isReadOnly = isReadOnly,
                index = index,
                onSave = onSave,
                onDelete = onDelete,
                onCopy = onCopy,
                isSelected = isSelected,
                onCategorySelected = onCategorySelected,
                viewModel = viewModel,
            )
            Spacer(modifier = Modifier.height(Dp(LayoutSpacing.spacing16)))
            val suggestionsState = viewModel.suggestionsState
            // remember keeps one IndexedCallback instance for as long as this body stays in
            // composition.
            val suggestionCallback = remember { IndexedCallback(15) }
            SuggestionsSection(
                suggestions,
                suggestionsState,
                onSuggestionSelected,
                onSuggestionDismissed,
                suggestionCallback,
                null,
                true,
            )
            Spacer(modifier = Modifier.height(300.dp))
        }
    }
}
