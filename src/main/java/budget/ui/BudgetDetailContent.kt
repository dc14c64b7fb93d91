package budget.ui

// The budget detail screen's parts that BudgetDetailScreen calls (top bar, content, edit sheet),
// and the budget form the edit sheet and the budgets screen's add sheet share.

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.repository.BudgetWithSpending
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetPeriod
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
                IconButton(onClick = onEditClick) { Icon(Icons.Filled.Edit, contentDescription = "Edit budget") }
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/** The budget's spending against its amount, a ring of its spending per category, its limits and its transactions. */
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
        val entity = budget.budget
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(top = paddingValues.calculateTopPadding() + 8.dp, bottom = 100.dp, start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                BudgetSummary(entity.name, entity.amount, entity.startDate, entity.endDate, entity.currency, entity.budgetType, entity.id)
                Card(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    Column(Modifier.padding(16.dp)) {
                        Text("Spent ${entity.currency} ${budget.currentSpending.toPlainString()}", style = MaterialTheme.typography.titleLarge)
                        LinearProgressIndicator(progress = { budget.progress }, modifier = Modifier.fillMaxWidth(), color = budgetColor(entity.color))
                        Text("${budget.daysRemaining} days left", style = MaterialTheme.typography.bodySmall)
                        if (onEdit != null) {
                            TextButton(onClick = { onEdit(entity.id) }) { Text("History") }
                        }
                    }
                }
            }
            if (budget.categorySpending.isNotEmpty()) {
                item { BudgetSpendingChart(budget.categorySpending, categoryMap) }
            }
            items(budget.categoryLimits, key = { "limit_" + it.id }) { limit ->
                val spent = budget.categorySpending[limit.category] ?: BigDecimal.ZERO
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(limit.category, modifier = Modifier.weight(1f))
                    Text("${spent.toPlainString()} / ${limit.limitAmount.toPlainString()}")
                }
            }
            item { Text("Transactions", style = MaterialTheme.typography.titleMedium) }
            items(transactions, key = { "txn_" + it.id }) { transaction ->
                Row(
                    Modifier.fillMaxWidth().clickable { onTransactionClick(transaction, false) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(Modifier.size(12.dp).clip(CircleShape).background(budgetColor(categoryMap[transaction.category]?.color)))
                    Column(Modifier.weight(1f).padding(start = 12.dp)) {
                        Text(transaction.merchantName)
                        Text(transaction.subcategory?.takeIf { it in subcategoryMap } ?: transaction.category, style = MaterialTheme.typography.bodySmall)
                    }
                    Text(transaction.amount.toPlainString())
                }
            }
        }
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

/** A ring cut into one arc per category, in the category's colour, with a legend. */
@Composable
fun BudgetSpendingChart(spending: Map<String, BigDecimal>, categoryMap: Map<String, CategoryEntity>) {
    val total = spending.values.fold(BigDecimal.ZERO, BigDecimal::add).toFloat()
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Canvas(Modifier.size(96.dp)) {
                var start = -90f
                for ((category, amount) in spending) {
                    val sweep = if (total > 0f) amount.toFloat() / total * 360f else 0f
                    drawArc(budgetColor(categoryMap[category]?.color), start, sweep, false, style = Stroke(width = 16.dp.toPx()),
                        topLeft = androidx.compose.ui.geometry.Offset(8.dp.toPx(), 8.dp.toPx()),
                        size = Size(size.width - 16.dp.toPx(), size.height - 16.dp.toPx()))
                    start += sweep
                }
            }
            Column(Modifier.padding(start = 16.dp)) {
                for ((category, amount) in spending) {
                    Text("$category ${amount.toPlainString()}", style = MaterialTheme.typography.bodySmall, color = budgetColor(categoryMap[category]?.color))
                }
            }
        }
    }
}

/** Edits the open budget: the form filled from it, saved in place or deleted. */
@Composable
fun BudgetEditSheet(
    budgetStore: BudgetStore,
    budget: BudgetWithSpending?,
    onNavigateBack: () -> Unit,
    isDarkTheme: Boolean,
    formState: BudgetConfig,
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
    formState: BudgetConfig,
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
        Text("Period", style = MaterialTheme.typography.labelLarge)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(listOf(BudgetPeriod.DAILY, BudgetPeriod.WEEKLY, BudgetPeriod.MONTHLY, BudgetPeriod.YEARLY)) { period ->
                FilterChip(
                    selected = formState.periodType == period, onClick = { budgetStore.updatePeriod(period) },
                    label = { Text(period.name.lowercase().replaceFirstChar { it.uppercase() }) }
                )
            }
        }
        Text("Category limits", style = MaterialTheme.typography.labelLarge)
        for ((category, limit) in formState.categoryLimits) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("$category: ${limit.toPlainString()}", modifier = Modifier.weight(1f))
                IconButton(onClick = { budgetStore.removeCategoryLimit(category) }) {
                    Icon(Icons.Filled.Close, contentDescription = "Remove $category limit")
                }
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
