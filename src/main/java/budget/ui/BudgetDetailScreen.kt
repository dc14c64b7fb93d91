/*
 * Loads one budget, by id and an optional date range, into the store and draws it as a scaffold
 * with a collapsing top bar, a content list and an edit bottom sheet. The store's uiState supplies
 * the budget, its transactions and the accounts. The category view model's lists are turned into
 * name-keyed maps, which the content uses to resolve each transaction's category, subcategory and
 * account. The top bar's edit click sets showEditSheet, and dismissing the sheet clears it. The
 * top bar and the content share one hazeState, and the store's budget is cleared when the screen
 * leaves composition.
 */
package budget.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirelio.drarino.data.database.entity.TransactionEntity
import app.drarino.coroutine.CategoryViewModel
import dev.chrisbanes.haze.HazeState

@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun BudgetDetailScreen(
    sharedTransitionScope: SharedTransitionScope,
    budgetId: Long,
    startDate: String?,
    endDate: String?,
    onNavigateBack: () -> Unit,
    onEdit: ((Long) -> Unit)?,
    onTransactionClick: (TransactionEntity, Boolean) -> Unit,
    store: BudgetStore?,
    categoryModel: CategoryViewModel?,
    animatedContentScope: AnimatedContentScope?,
    sharedElementKey: String?,
    isDarkTheme: Boolean
) {
    // The view models default to the screen's own (null from the navigation graph).
    val budgetStore = store ?: hiltViewModel()
    // Falls back to the screen's own view model through hiltViewModel() in the same way as the
    // store.
    val categoryViewModel = categoryModel ?: hiltViewModel()
    // collectAsState returns State objects, and reading their .value during composition makes the
    // screen recompose on each new emission.
    val uiState = budgetStore.uiState.collectAsState()
    val formState = budgetStore.formState.collectAsState()
    val categories = categoryViewModel.categories.collectAsState()
    val subcategories = categoryViewModel.subcategories.collectAsState()

    // Rebuilt only when the categories list changes. With associateBy, the last category with a
    // given name wins, so two entries named "Food" leave only the later one in the map.
    val categoryMap = remember(categories.value) {
        categories.value.associateBy { it.name }
    }
    val subcategoryMap = remember(subcategories.value) {
        // The subcategory groups are flattened into one name-keyed map, so same-named
        // subcategories under different categories collapse to the last one seen.
        subcategories.value.values.flatten().associateBy { it.name }
    }
    // Accounts are keyed by "<bank>_<last 4 digits>"
    val accountMap = remember(uiState.value.accounts) {
        // For example, bankName "Bank" and accountLast4 "1234" give the key "Bank_1234".
        uiState.value.accounts.associateBy { it.bankName + "_" + it.accountLast4 }
    }

    // Remembered so the flag survives recomposition. Only the top bar's edit click sets it to
    // true.
    val showEditSheet = remember { mutableStateOf(false) }
    // With skipPartiallyExpanded = true, the sheet opens straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Reloads whenever the id or the period's dates change. Plain recomposition does not reload.
    LaunchedEffect(budgetId, startDate, endDate) {
        budgetStore.loadBudget(budgetId, startDate, endDate)
    }
    // Keyed on Unit, so this runs once per entry into composition, and clearBudget runs only when
    // the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { budgetStore.clearBudget() }
    }

    // Read from uiState.value on every recomposition, so the top bar, content and sheet always get
    // the store's current budget.
    val budget = uiState.value.budget
    val transactions = uiState.value.transactions

    // The sheet is in composition only while the flag is true. An outside dismissal also calls
    // resetForm, but the sheet's own onDismiss callback only hides it.
    if (showEditSheet.value) {
        ModalBottomSheet(
            onDismissRequest = {
                showEditSheet.value = false
                budgetStore.resetForm()
            },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            BudgetEditSheet(
                budgetStore = budgetStore,
                budget = budget,
                onNavigateBack = onNavigateBack,
                isDarkTheme = isDarkTheme,
                formState = formState.value,
                categories = categories.value,
                subcategories = subcategories.value,
                uiState = uiState.value,
                onDismiss = { showEditSheet.value = false }
            )
        }
    }

    // One remembered HazeState instance is passed to both the top bar and the content, so both
    // work on the same haze.
    val hazeState = remember { HazeState() }
    // Its nestedScrollConnection is attached to the Scaffold, so scrolling the content collapses
    // the bar. The pinned behaviour is passed to the top bar but is not connected to the scroll
    // here.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val pinnedScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val listState = rememberLazyListState()

    // The paddingValues from the Scaffold carry the top bar's height into the content.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            BudgetDetailTopBar(
                budget = budget,
                pinnedScrollBehavior = pinnedScrollBehavior,
                scrollBehavior = scrollBehavior,
                hazeState = hazeState,
                budgetStore = budgetStore,
                onEditClick = { showEditSheet.value = true },
                onNavigateBack = onNavigateBack
            )
        }
    ) { paddingValues ->
        BudgetDetailContent(
            paddingValues = paddingValues,
            hazeState = hazeState,
            budget = budget,
            listState = listState,
            sharedTransitionScope = sharedTransitionScope,
            onEdit = onEdit,
            animatedContentScope = animatedContentScope,
            sharedElementKey = sharedElementKey,
            transactions = transactions,
            accountMap = accountMap,
            categoryMap = categoryMap,
            subcategoryMap = subcategoryMap,
            onTransactionClick = onTransactionClick
        )
    }
}
