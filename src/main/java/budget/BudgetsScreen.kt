package budget

// The budgets screen the navigation graph opens: every budget with its spending, its category
// limits and its period, a card opening the budget's detail, and a sheet adding a budget. The FAB's
// icon and label, the empty list's Create Budget button and the sheet's drag handle are the first
// commit's BudgetDialogComposables.

import app.navigation2.composableAs
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.drarino.coroutine.CategoryViewModel
import app.repository.BudgetWithSpending
import com.mirelio.drarino.data.database.entity.CategoryEntity
import budget.ui.BudgetDialogComposables
import budget.ui.BudgetFormFields
import budget.ui.BudgetStore
import budget.ui.budgetColor
import java.math.BigDecimal

/**
 * [onBudgetClick] opens a budget's detail with its id and shared-element key, [onHistoryClick]
 * its history. The view models default to the screen's own (null from the navigation graph).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BudgetsScreen(
    sharedTransitionScope: SharedTransitionScope?,
    onNavigateBack: () -> Unit,
    onBudgetClick: (Long, String) -> Unit,
    onHistoryClick: (Long) -> Unit,
    store: BudgetStore?,
    categoryModel: CategoryViewModel?,
    animatedContentScope: AnimatedContentScope?,
    sharedElementPrefix: String?,
    isDarkTheme: Boolean
) {
    val budgetStore = store ?: hiltViewModel()
    val categoryViewModel = categoryModel ?: hiltViewModel()
    val uiState by budgetStore.uiState.collectAsState()
    val categories by categoryViewModel.categories.collectAsState()
    var showAddSheet by remember { mutableStateOf(false) }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text("Budgets") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                },
                scrollBehavior = scrollBehavior
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                onClick = {
                    budgetStore.reset()
                    showAddSheet = true
                },
                icon = composableAs<@Composable () -> Unit>(BudgetDialogComposables.helpLambda),
                text = composableAs<@Composable () -> Unit>(BudgetDialogComposables.legendLambda)
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize()) {
            when {
                uiState.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                uiState.items.isEmpty() -> Column(
                    modifier = Modifier.align(Alignment.Center).padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text("No budgets yet. Add one to track your spending.")
                    Button(
                        onClick = {
                            budgetStore.reset()
                            showAddSheet = true
                        },
                        content = composableAs<@Composable RowScope.() -> Unit>(BudgetDialogComposables.errorLambda)
                    )
                }
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(top = padding.calculateTopPadding() + 8.dp, bottom = 100.dp, start = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    items(uiState.items, key = { it.budget.id }) { item ->
                        BudgetItem(item, { onBudgetClick(item.budget.id, (sharedElementPrefix ?: "budget") + "_" + item.budget.id) }, { onHistoryClick(item.budget.id) })
                    }
                }
            }
        }
    }

    if (showAddSheet) {
        ModalBottomSheet(
            onDismissRequest = { showAddSheet = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            dragHandle = composableAs<@Composable () -> Unit>(BudgetDialogComposables.dismissLambda)
        ) {
            NewBudgetSheetContent(budgetStore, categories) { showAddSheet = false }
        }
    }
}

/** The add sheet's content: the budget form, saved as a new budget. */
@Composable
fun NewBudgetSheetContent(budgetStore: BudgetStore, categories: List<CategoryEntity>, onSaved: () -> Unit) {
    val formState by budgetStore.formState.collectAsState()
    BudgetFormFields(budgetStore, formState, categories, title = "New Budget") {
        Button(onClick = { budgetStore.save(asNew = true, onSuccess = onSaved) }) { Text("Save") }
    }
}

/** One budget: name, period, spent of its amount, and each category limit with its spending. */
@Composable
fun BudgetItem(item: BudgetWithSpending, onClick: () -> Unit, onHistoryClick: () -> Unit) {
    val budget = item.budget
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(budget.name, style = MaterialTheme.typography.titleMedium)
                    Text(budget.periodType.name.lowercase().replaceFirstChar { it.uppercase() }, style = MaterialTheme.typography.bodySmall)
                }
                Text("${budget.currency} ${item.currentSpending.toPlainString()} / ${budget.amount.toPlainString()}")
            }
            LinearProgressIndicator(progress = { item.progress }, modifier = Modifier.fillMaxWidth(), color = budgetColor(budget.color))
            for (limit in item.categoryLimits) {
                val spent = item.categorySpending[limit.category] ?: BigDecimal.ZERO
                Row {
                    Text(limit.category, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    Text("${spent.toPlainString()} / ${limit.limitAmount.toPlainString()}", style = MaterialTheme.typography.bodySmall)
                }
            }
            TextButton(onClick = onHistoryClick) { Text("History") }
        }
    }
}
