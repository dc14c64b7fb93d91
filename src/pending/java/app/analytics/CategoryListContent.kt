package app.analytics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

/**
 * Adds one lazy-list row per category, largest amount first, and renders each row with
 * CategoryListItem.
 */
class CategoryListContent(
    private val categoriesState: MutableState<List<CategoryData>>,
    private val currency: String,
    private val totalAmount: Double
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The sort returns a new list, so the order stored in the state is unchanged.
        val list = categoriesState.value.sortedByDescending { it.amount }
        scope.items(list) { category ->
            CategoryListItem(category, currency, totalAmount, categoriesState)
        }
    }
}
