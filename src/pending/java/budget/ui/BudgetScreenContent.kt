/*
 * Builds the padded body of two budget screens from one class, with variant choosing how the
 * shared fields are read. Each constructor stores its arguments into loosely typed fields and
 * fixes variant: 0 for a single budget's detail and 1 for the list of budgets. invoke casts those
 * fields back to the types that constructor stored. Both branches wrap the content in a full-size
 * Box tied to the menu state and show a centred loading circle while data is missing. Otherwise
 * they hand off to a lazy list builder.
 */
package budget.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.k1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import addscreen.StateSetter
import components.LoadingCircle
import app.graphics.AccountMenuState
import graphics.withMenuState
import app.repository.BudgetWithSpending
import app.accounts.LazyListItemLambda
import app.theme.LayoutSpacing
import app.ui.compose.ComposeHelpers

/**
 * The class has the function shape of a composable that takes PaddingValues plus a composer and
 * change flags, so an instance can be passed where padded content is expected.
 */
class BudgetScreenContent : (PaddingValues, Composer, Int) -> Unit {
    val menuState: AccountMenuState
    val sharedTransitionScope: SharedTransitionScope
    /**
     * From here on, each field holds what the first half of its name says when variant is 0 and
     * what the second half says when variant is 1. For example, titleOrViewModel is the title in
     * one case and the BudgetStore in the other.
     */
    val budgetOrState: Any?
    val titleOrViewModel: Any?
    val onDelete: (Any?, Any?) -> Any?
    val onItemClick: (Any?) -> Any?
    val listState: LazyListState
    val animatedContentScope: AnimatedContentScope
    val itemsOrBudgetId: Any?
    val firstMapOrState: Any?
    val secondMapOrState: Any?
    val thirdMapOrState: Any?
    val variant: Int

    /**
     * Constructor for budget detail screen content
     */
    constructor(
        menuState: AccountMenuState,
        budgetDetail: BudgetWithSpending?,
        listState: LazyListState,
        sharedTransitionScope: SharedTransitionScope,
        onItemClick: (Any?) -> Any?,
        animatedContentScope: AnimatedContentScope,
        title: String?,
        items: List<*>,
        progressMap: Map<*, *>,
        amountMap: Map<*, *>,
        colorMap: Map<*, *>,
        onDelete: (Any?, Any?) -> Any?,
    ) {
        // The casts in invoke depend on variant, so every field set in this constructor must match
        // the casts in the variant 0 branch.
        this.variant = 0
        this.menuState = menuState
        // A null budgetDetail is stored as is, and invoke treats it as still loading.
        this.budgetOrState = budgetDetail
        this.listState = listState
        this.sharedTransitionScope = sharedTransitionScope
        this.onItemClick = onItemClick
        this.animatedContentScope = animatedContentScope
        this.titleOrViewModel = title
        this.itemsOrBudgetId = items
        this.firstMapOrState = progressMap
        this.secondMapOrState = amountMap
        this.thirdMapOrState = colorMap
        this.onDelete = onDelete
    }

    /**
     * Constructor for budgets screen content
     */
    constructor(
        menuState: AccountMenuState,
        sharedTransitionScope: SharedTransitionScope,
        detailState: State<BudgetDetailSummary>,
        viewModel: BudgetStore,
        onDelete: (Any?, Any?) -> Any?,
        onItemClick: (Any?) -> Any?,
        listState: LazyListState,
        animatedContentScope: AnimatedContentScope,
        budgetId: Long?,
        createState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
    ) {
        // This variant stores a State and a store rather than plain data, so the list reads
        // detailState.value while composing and follows updates without a new instance of this
        // class.
        this.variant = 1
        this.menuState = menuState
        this.sharedTransitionScope = sharedTransitionScope
        this.budgetOrState = detailState
        this.titleOrViewModel = viewModel
        this.onDelete = onDelete
        this.onItemClick = onItemClick
        this.listState = listState
        this.animatedContentScope = animatedContentScope
        // budgetId may be null and is only forwarded to BudgetsContent.
        this.itemsOrBudgetId = budgetId
        this.firstMapOrState = createState
        this.secondMapOrState = secondState
        this.thirdMapOrState = thirdState
    }

    /**
     * Any variant other than 0 takes the budgets-list branch.
     */
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // These casts undo the first constructor's assignments. They would throw
                // ClassCastException on fields set by the second constructor, but variant keeps
                // the two apart.
                val budgetDetail = budgetOrState as BudgetWithSpending?
                val title = titleOrViewModel as String?
                val items = itemsOrBudgetId as List<*>
                val progressMap = firstMapOrState as Map<*, *>
                val amountMap = secondMapOrState as Map<*, *>
                val colorMap = thirdMapOrState as Map<*, *>

                val content: @Composable (PaddingValues) -> Unit = { padding ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .withMenuState(
                                menuState,
                            ),
                    ) {
                        when {
                            // A null budget shows only the spinner, and this branch never touches
                            // listState.
                            budgetDetail == null -> {
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    LoadingCircle()
                                }
                            }
                            else -> {
                                // The object behind the fling behaviour is remembered per
                                // listState, so a new one is created only when a different list
                                // state instance arrives.
                                val flingBehavior =
                                    ComposeHelpers.rememberFlingBehavior(
                                        remember(listState) {
                                            LazyListItemLambda(listState, 0)
                                        },
                                    )
                                // The top padding is the incoming inset plus
                                // LayoutSpacing.spacing8, and the bottom is a fixed 100.dp. For
                                // example, a 24.dp top inset gives 24.dp + spacing8 above the
                                // first item.
                                LazyColumn(
                                    modifier = ComposeHelpers.lazyListEffect(Modifier.fillMaxSize(), 15),
                                    state = listState,
                                    contentPadding =
                                        PaddingValues(
                                            top = padding.calculateTopPadding() + LayoutSpacing.spacing8,
                                            bottom = 100.dp,
                                        ),
                                    flingBehavior = flingBehavior,
                                    content =
                                        remember(
                                            budgetDetail,
                                            sharedTransitionScope,
                                            onItemClick,
                                            animatedContentScope,
                                            title,
                                            items,
                                            progressMap,
                                            amountMap,
                                            colorMap,
                                            onDelete,
                                        ) {
                                            // The list content object is remembered against all
                                            // ten values it captures. LazyColumn receives the same
                                            // instance while every key is equal and a new one as
                                            // soon as any key differs.
                                            BudgetItemsListContent(
                                                budgetDetail = budgetDetail,
                                                items = items,
                                                transitionScope = sharedTransitionScope,
                                                onItemClick = onItemClick,
                                                animationScope = animatedContentScope,
                                                title = title,
                                                progressMap = progressMap,
                                                amountMap = amountMap,
                                                onDelete = onDelete,
                                                colorMap = colorMap,
                                            )
                                        },
                                )
                            }
                        }
                    }
                }
                // Runs the composable body with the caller's composer.
                @Suppress("UNCHECKED_CAST")
                (content as (PaddingValues, Composer, Int) -> Unit)(paddingValues, composer, changed)
            }
            else -> {
                // The State cast is unchecked, so a wrong type argument would only fail later,
                // when value is read as BudgetDetailSummary.
                @Suppress("UNCHECKED_CAST")
                val detailState = budgetOrState as State<BudgetDetailSummary>
                val viewModel = titleOrViewModel as BudgetStore
                val budgetId = itemsOrBudgetId as Long?
                val createState = firstMapOrState as MutableState<*>
                val secondState = secondMapOrState as MutableState<*>
                val thirdState = thirdMapOrState as MutableState<*>

                val content: @Composable (PaddingValues) -> Unit = { padding ->
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .withMenuState(
                                menuState,
                            ),
                    ) {
                        when {
                            // Loading is checked first, so while isLoading is true the spinner
                            // shows even if transactions already holds data.
                            detailState.value.isLoading -> {
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    LoadingCircle()
                                }
                            }
                            // When loading has finished and there are no transactions, the empty
                            // state gets a setter bound to createState. That setter is remembered
                            // without keys.
                            detailState.value.transactions.isEmpty() -> {
                                EmptyBudgetsState(
                                    remember { StateSetter(27, createState) },
                                )
                            }
                            else -> {
                                // The value starts at 0L and is kept only while this branch stays
                                // composed. It resets if the screen passes through the empty or
                                // loading states.
                                val lastColorResId = remember { mutableLongStateOf(0L) }
                                val transactions = detailState.value.transactions

                                // The item lambda is rebuilt only when detailState or viewModel
                                // change. secondState, thirdState and lastColorResId are captured
                                // when the lambda is first created.
                                val itemLambda =
                                    remember(detailState, viewModel) {
                                        k1_2(
                                            viewModel,
                                            lastColorResId,
                                            detailState,
                                            secondState,
                                            thirdState,
                                            11,
                                        )
                                    }

                                // padding is passed on here instead of being applied to the Box,
                                // so BudgetsContent decides how to inset its own list.
                                BudgetsContent(
                                    sharedTransitionScope,
                                    transactions,
                                    itemLambda,
                                    onDelete,
                                    onItemClick,
                                    padding,
                                    listState,
                                    animatedContentScope,
                                    budgetId,
                                )
                            }
                        }
                    }
                }
                // Runs the composable body with the caller's composer.
                @Suppress("UNCHECKED_CAST")
                (content as (PaddingValues, Composer, Int) -> Unit)(paddingValues, composer, changed)
            }
        }
    }
}
