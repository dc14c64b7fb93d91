/*
 * Fills a lazy list with one budget's detail view: a header section, a category pie when the
 * budget has any category spending, a title row, and then either an empty-state body or one row
 * per entry of items. The class is itself the LazyListScope content function, so LazyColumn runs
 * invoke to build its items. All inputs come through constructor fields and nothing here is
 * mutated.
 */
package budget.ui

import app.navigation2.composableAs
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.contextmenu.BudgetCategoryPie
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import callbacks.KeySelector
import listitems.ItemKeyProvider
import app.ui.lambdas.ListItemAccessor
import app.ui.lambdas.ScreenSectionLambda
import app.repository.BudgetWithSpending

/**
 * The three maps are untyped and are only forwarded to the row content, while items drives the row
 * count, the keys and the per-row lookups.
 */
class BudgetItemsListContent(
    val budgetDetail: BudgetWithSpending,
    val items: List<*>,
    val transitionScope: SharedTransitionScope,
    val onItemClick: (Any?) -> Any?,
    val animationScope: AnimatedContentScope?,
    val title: String?,
    val progressMap: Map<*, *>,
    val amountMap: Map<*, *>,
    val onDelete: (Any?, Any?) -> Any?,
    val colorMap: Map<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The header section is added first on every call, so the list shows it even when items is
        // empty.
        lazyListScope.item(
            content =
                composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                    -1626146999,
                    true,
                    ScreenSectionLambda(budgetDetail, transitionScope, onItemClick, animationScope, title, 12),
                )),
        )
        // With no category spending the pie is skipped, so the list goes straight from the header
        // to the title row.
        val isEmpty = budgetDetail.categorySpending.isEmpty()
        if (!isEmpty) {
            lazyListScope.item(
                content =
                    composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(
                        1359351502,
                        true,
                        BudgetCategoryPie(20, budgetDetail, items),
                    )),
            )
        }

        lazyListScope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(BudgetScreenComposables.titleLambda))
        // With zero items a single body item takes the place of the rows, and the title row above
        // it is still shown.
        if (items.isEmpty()) {
            lazyListScope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(BudgetScreenComposables.bodyLambda))
        } else {
            val keySelector = KeySelector(25)
            // items.size sets the row count, and the key provider and the accessor both read the
            // same items list, so keys and row contents stay aligned for each index.
            lazyListScope.items(
                items.size,
                ItemKeyProvider(9, keySelector, items),
                ListItemAccessor(items, 20),
                composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(
                    2039820996,
                    true,
                    BudgetDetailItemContent(
                        items,
                        items,
                        progressMap,
                        amountMap,
                        transitionScope,
                        onDelete,
                        animationScope,
                        colorMap,
                    ),
                )),
            )
        }
    }
}
