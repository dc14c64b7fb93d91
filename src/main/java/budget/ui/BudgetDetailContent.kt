package budget.ui

// The budget detail screen's parts that BudgetDetailScreen calls (top bar, content, edit sheet),
// and the budget form the edit sheet and the budgets screen's add sheet share.

import app.navigation2.composableAs
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.repository.BudgetWithSpending
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetType
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A "#RRGGBB" colour, grey when it does not parse. */
internal fun budgetColor(hex: String?): Color =
    runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(Color.Gray)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BudgetDetailTopBar(
    budget: BudgetWithSpending?,
    pinnedScrollBehavior: TopAppBarScrollBehavior,
    scrollBehavior: TopAppBarScrollBehavior,
    hazeState: HazeState,
    budgetStore: BudgetStore,
    onEditClick: () -> Unit,
    onNavigateBack: () -> Unit
) {
    LargeTopAppBar(
        title = { Text(budget?.budget?.name ?: "Budget") },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
        actions = {
            // Editing needs the loaded budget to fill the form from.
            if (budget != null) {
                IconButton(onClick = onEditClick, content = composableAs<@Composable () -> Unit>(BudgetScreenComposables.confirmButtonLambda))
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * The budget's rows (BudgetItemsListContent): its summary with its spending and limits, its
 * spending per category and its transactions.
 */
@Composable
fun BudgetDetailContent(
    paddingValues: PaddingValues,
    hazeState: HazeState,
    budget: BudgetWithSpending?,
    listState: LazyListState,
    sharedTransitionScope: SharedTransitionScope,
    onEdit: ((Long) -> Unit)?,
    animatedContentScope: AnimatedContentScope?,
    sharedElementKey: String?,
    transactions: List<TransactionEntity>,
    accountMap: Map<String, AccountBalanceEntity>,
    categoryMap: Map<String, CategoryEntity>,
    subcategoryMap: Map<String, SubcategoryEntity>,
    onTransactionClick: (TransactionEntity, Boolean) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize().haze(hazeState)) {
        if (budget == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
            return@Box
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(top = paddingValues.calculateTopPadding() + 8.dp, bottom = 100.dp),
            content = BudgetItemsListContent(
                budget, transactions, sharedTransitionScope, { onEdit?.invoke(it as Long) }, animatedContentScope, sharedElementKey,
                accountMap, categoryMap, onTransactionClick as (Any?, Any?) -> Any?, subcategoryMap
            )
        )
    }
}

/** The budget's name, amount, kind and dates. */
@Composable
fun BudgetSummary(title: String, amount: BigDecimal, startDate: LocalDateTime, endDate: LocalDateTime, currency: String, type: BudgetType, budgetId: Long) {
    val dates = DateTimeFormatter.ofPattern("MMM d, yyyy")
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text("$currency ${amount.toPlainString()}", style = MaterialTheme.typography.headlineSmall)
            Text("${type.name.lowercase().replaceFirstChar { it.uppercase() }} · ${startDate.format(dates)} - ${endDate.format(dates)}", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Sets a shown/hidden flag (the toggle actions' setter). */
fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

/** Edits the open budget: the form filled from it, saved in place or deleted. */
@Composable
fun BudgetEditSheet(
    budgetStore: BudgetStore,
    budget: BudgetWithSpending?,
    onNavigateBack: () -> Unit,
    isDarkTheme: Boolean,
    formState: BalanceEntityAction,
    categories: List<CategoryEntity>,
    subcategories: Map<Long, List<SubcategoryEntity>>,
    uiState: BudgetDetailSummary,
    onDismiss: () -> Unit
) {
    LaunchedEffect(budget?.budget?.id) {
        budget?.let { budgetStore.editBudget(it.budget) }
    }
    BudgetFormFields(budgetStore, formState, categories, title = "Edit Budget") {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = {
                budgetStore.delete {
                    onDismiss()
                    onNavigateBack()
                }
            }) { Text("Delete") }
            Button(onClick = {
                budgetStore.save(asNew = false) {
                    onDismiss()
                    budget?.let { budgetStore.loadBudget(it.budget.id, null, null) }
                }
            }) { Text("Save") }
        }
    }
}

/** The budget form: name, amount, period and the per-category limits; [buttons] go below it. */
@Composable
fun BudgetFormFields(
    budgetStore: BudgetStore,
    formState: BalanceEntityAction,
    categories: List<CategoryEntity>,
    title: String,
    buttons: @Composable () -> Unit
) {
    // The amount is typed as text and reaches the form only while it parses.
    var amountText by remember(formState.id) { mutableStateOf(if (formState.amount.signum() == 0) "" else formState.amount.toPlainString()) }
    var limitCategory by remember { mutableStateOf<String?>(null) }
    var limitText by remember { mutableStateOf("") }
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            value = formState.name, onValueChange = budgetStore::updateName, label = { Text("Budget name") },
            isError = formState.nameError != null, supportingText = formState.nameError?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = amountText,
            onValueChange = { text ->
                amountText = text
                text.toBigDecimalOrNull()?.let(budgetStore::updateAmount)
            },
            label = { Text("Amount") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            isError = formState.amountError != null, supportingText = formState.amountError?.let { { Text(it) } },
            modifier = Modifier.fillMaxWidth()
        )
        // The period, the transactions counted and the budget's kind (SegmentedRowContent).
        Text("Period", style = MaterialTheme.typography.labelLarge)
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { SegmentedRowContent(formState, budgetStore::updatePeriod, 0)(this) }
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { SegmentedRowContent(formState, budgetStore::updateTrackType, 1)(this) }
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) { SegmentedRowContent(formState, budgetStore::updateType, 2)(this) }
        Text("Category limits", style = MaterialTheme.typography.labelLarge)
        for ((category, limit) in formState.categoryLimits) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("$category: ${limit.toPlainString()}", modifier = Modifier.weight(1f))
                IconButton(onClick = { budgetStore.removeCategoryLimit(category) }, content = composableAs<@Composable () -> Unit>(BudgetComposables.chipLambda))
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(categories.filterNot { it.isIncome }, key = { it.id }) { category ->
                FilterChip(selected = limitCategory == category.name, onClick = { limitCategory = category.name }, label = { Text(category.name) })
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = limitText, onValueChange = { limitText = it }, label = { Text("Limit") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), modifier = Modifier.weight(1f)
            )
            TextButton(
                enabled = limitCategory != null && limitText.toBigDecimalOrNull() != null,
                onClick = {
                    budgetStore.addCategoryLimit(limitCategory!!, limitText.toBigDecimal())
                    limitCategory = null
                    limitText = ""
                }
            ) { Text("Add limit") }
        }
        buttons()
    }
}
