@file:JvmName("CategoryChipRow")

package app.drarino.coroutine

// The categories screen under the facade name its callers use (CategoryChipRow): the route entry
// `show`, the screen, one category row with its subcategories, and the category and subcategory
// edit sheets and the delete dialog it opens through the view model.
// The back and add icons, the Add Category label, the snackbar, the clear-search icon and the
// expense and income section headers are the first commit's (CategoryListComposables), as are the
// sheets' handles, labels and icons (CategoryScreenComposables, CategoryPickerComposables).

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brand.CategoryRegistry
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity

/** The colours and icons the sheets offer: those of the built-in categories. */
private val categoryColors = CategoryRegistry.categories.values.map { String.format("#%06X", 0xFFFFFF and it.color.toArgb()) }.distinct()
private val categoryIcons = CategoryRegistry.categories.values.map { it.iconResId }.distinct()

private fun parseColor(hex: String): Color =
    runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrDefault(Color.Gray)

/** The Categories route: the screen with its own view model. */
@Composable
fun show(onNavigateBack: () -> Unit, modifier: Modifier?, isLoading: Boolean) {
    Box(modifier ?: Modifier) {
        CategoriesScreen(onNavigateBack, hiltViewModel(), isLoading)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoriesScreen(onNavigateBack: () -> Unit, viewModel: CategoryViewModel, isLoading: Boolean) {
    val categories = viewModel.uiState.collectAsState()
    val subcategories = viewModel.subcategories.collectAsState()
    val searchQuery = viewModel.searchQuery.collectAsState()
    val showEditSheet by viewModel.showEditSheet.collectAsState()
    val editingCategory by viewModel.editingCategory.collectAsState()
    val showSubcategorySheet by viewModel.showEditSubcategorySheet.collectAsState()
    val editingSubcategory by viewModel.editingSubcategory.collectAsState()
    val isDeleting by viewModel.isDeleting.collectAsState()
    val categoryToDelete by viewModel.categoryToDelete.collectAsState()
    val showReassignment by viewModel.showReassignmentDialog.collectAsState()
    val message by viewModel.message.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    LaunchedEffect(message) {
        // Cleared after it has been shown: clearing first restarted this effect and cancelled it.
        message?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearMessage()
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = { Text("Categories") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = CategoryListComposables.categoryContent14 as @Composable () -> Unit)
                },
                scrollBehavior = scrollBehavior
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                onClick = viewModel::openAddCategory,
                icon = CategoryListComposables.categoryContent3 as @Composable () -> Unit,
                text = CategoryListComposables.categoryContent2 as @Composable () -> Unit
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = { CategoryListComposables.categoryContent1.invoke(it, currentComposer, 0) }) }
    ) { padding ->
        // The rows are built by CategoryItemLambda (variant 0 the expense section's, 1 the income
        // section's), which filters each category's subcategories by the search query.
        val expense = remember(categories.value) { ArrayList(categories.value.filter { !it.isIncome }) }
        val income = remember(categories.value) { ArrayList(categories.value.filter { it.isIncome }) }
        val expenseItem = remember(expense, viewModel) { CategoryItemLambda(expense, viewModel, subcategories, searchQuery, 0) }
        val incomeItem = remember(income, viewModel) { CategoryItemLambda(income, viewModel, subcategories, searchQuery, 1) }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(top = padding.calculateTopPadding(), start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                OutlinedTextField(
                    value = searchQuery.value,
                    onValueChange = viewModel::updateSearchQuery,
                    placeholder = { Text("Search categories") },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    trailingIcon = if (searchQuery.value.isEmpty()) null else {
                        { IconButton(onClick = { viewModel.updateSearchQuery("") }, content = CategoryListComposables.categoryContent4 as @Composable () -> Unit) }
                    },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            if (expense.isNotEmpty()) item { CategoryListComposables.categoryContent8.invoke(this, currentComposer, 0) }
            items(expense.size, key = { expense[it].id }) { index ->
                expenseItem.invoke(this, index, currentComposer, 0)
            }
            if (income.isNotEmpty()) item { CategoryListComposables.categoryContent9.invoke(this, currentComposer, 0) }
            items(income.size, key = { income[it].id }) { index ->
                incomeItem.invoke(this, index, currentComposer, 0)
            }
            item { CategoryListComposables.categoryContent10.invoke(this, currentComposer, 0) }
        }
    }

    if (showEditSheet) {
        ModalBottomSheet(
            onDismissRequest = viewModel::dismissEditCategorySheet,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            dragHandle = CategoryScreenComposables.categoryContent1 as @Composable () -> Unit
        ) {
            EditCategorySheet(editingCategory, viewModel)
        }
    }
    if (showSubcategorySheet) {
        ModalBottomSheet(
            onDismissRequest = viewModel::dismissSubcategoryEditSheet,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            dragHandle = CategoryPickerComposables.categoryContent1 as @Composable () -> Unit
        ) {
            EditSubcategoryContent(editingSubcategory, viewModel)
        }
    }
    val deleting = categoryToDelete
    if (isDeleting && deleting != null) {
        AlertDialog(
            onDismissRequest = viewModel::dismissSubcategoryDialog,
            title = { Text("Delete ${deleting.name}?") },
            text = {
                Text(
                    if (showReassignment) "Its transactions will be moved to Miscellaneous."
                    else "This category has no transactions."
                )
            },
            confirmButton = { TextButton(onClick = { viewModel.reassignTransactionsAndDelete(deleting) }) { Text("Delete") } },
            dismissButton = { TextButton(onClick = viewModel::dismissSubcategoryDialog) { Text("Cancel") } }
        )
    }
}

/** One category: its icon, name and actions, and below it its subcategories and an add button. */
@Composable
fun categoryItem(
    category: CategoryEntity,
    subcategories: List<SubcategoryEntity>,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onAddSubcategory: () -> Unit,
    onSubcategoryClick: (SubcategoryEntity) -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CategoryIcon(category.iconResId, category.color)
                Column(Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(category.name, style = MaterialTheme.typography.titleMedium)
                    if (category.description.isNotEmpty()) Text(category.description, style = MaterialTheme.typography.bodySmall)
                }
                IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, contentDescription = "Edit ${category.name}") }
                // System categories cannot be deleted (the view model refuses them too).
                if (!category.isSystem) {
                    IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = "Delete ${category.name}") }
                }
            }
            for (sub in subcategories) {
                Row(
                    Modifier.fillMaxWidth().clickable { onSubcategoryClick(sub) }.padding(start = 48.dp, top = 6.dp, bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(Modifier.size(10.dp).background(parseColor(sub.color), CircleShape))
                    Text(sub.name, modifier = Modifier.padding(start = 8.dp))
                }
            }
            TextButton(onClick = onAddSubcategory, modifier = Modifier.padding(start = 36.dp)) {
                (CategoryScreenComposables.categoryContent2 as @Composable () -> Unit)()
                Text("Add subcategory to ${category.name}", modifier = Modifier.padding(start = 4.dp))
            }
        }
    }
}

@Composable
private fun CategoryIcon(iconResId: Int, color: String) {
    Box(Modifier.size(40.dp).background(parseColor(color), CircleShape), contentAlignment = Alignment.Center) {
        if (iconResId != 0) Icon(painterResource(iconResId), contentDescription = null, tint = Color.White, modifier = Modifier.size(24.dp))
    }
}

/** Colour swatches and icon choices shared by the two sheets. */
@Composable
private fun ColorAndIconPicker(color: String, onColor: (String) -> Unit, icon: Int, onIcon: (Int) -> Unit) {
    Text("Colour", style = MaterialTheme.typography.labelLarge)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(categoryColors) { hex ->
            Box(
                Modifier.size(32.dp).background(parseColor(hex), CircleShape)
                    .border(if (hex.equals(color, true)) 3.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                    .clickable { onColor(hex) }
            )
        }
    }
    Text("Icon", style = MaterialTheme.typography.labelLarge)
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(categoryIcons) { res ->
            Box(
                Modifier.border(if (res == icon) 2.dp else 0.dp, MaterialTheme.colorScheme.primary, CircleShape).clickable { onIcon(res) }.padding(4.dp)
            ) { CategoryIcon(res, color) }
        }
    }
}

/** Adds a category (when [category] is null) or renames, recolours and re-icons it. */
@Composable
fun EditCategorySheet(category: CategoryEntity?, viewModel: CategoryViewModel) {
    var name by remember(category) { mutableStateOf(category?.name ?: "") }
    var description by remember(category) { mutableStateOf(category?.description ?: "") }
    var color by remember(category) { mutableStateOf(category?.color ?: categoryColors.first()) }
    var icon by remember(category) { mutableIntStateOf(category?.iconResId ?: categoryIcons.first()) }
    var isIncome by remember(category) { mutableStateOf(category?.isIncome ?: false) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (category == null) "Add Category" else "Edit Category", style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(name, { name = it }, label = CategoryScreenComposables.categoryContent3 as @Composable () -> Unit, singleLine = true, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(
            description, { description = it }, modifier = Modifier.fillMaxWidth(),
            label = CategoryScreenComposables.categoryContent4 as @Composable () -> Unit,
            placeholder = CategoryScreenComposables.categoryContent5 as @Composable () -> Unit
        )
        ColorAndIconPicker(color, { color = it }, icon, { icon = it })
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Income category", modifier = Modifier.weight(1f))
            Switch(checked = isIncome, onCheckedChange = { isIncome = it })
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (category != null && category.isSystem) {
                OutlinedButton(onClick = { viewModel.resetCategoryToDefault(category.id); viewModel.dismissEditCategorySheet() }) {
                    (CategoryScreenComposables.categoryContent7 as @Composable () -> Unit)()
                }
            }
            // A blank name is not saved.
            Button(onClick = { if (name.isNotBlank()) viewModel.saveCategory(name.trim(), color, icon, description, isIncome) }) { Text("Save") }
        }
    }
}

/** Adds a subcategory to the category the sheet was opened for, or edits or deletes [subcategory]. */
@Composable
fun EditSubcategoryContent(subcategory: SubcategoryEntity?, viewModel: CategoryViewModel) {
    var name by remember(subcategory) { mutableStateOf(subcategory?.name ?: "") }
    var color by remember(subcategory) { mutableStateOf(subcategory?.color ?: categoryColors.first()) }
    var icon by remember(subcategory) { mutableIntStateOf(subcategory?.iconResId ?: categoryIcons.first()) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(if (subcategory == null) "Add Subcategory" else "Edit Subcategory", style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(name, { name = it }, label = CategoryPickerComposables.categoryContent2 as @Composable () -> Unit, singleLine = true, modifier = Modifier.fillMaxWidth())
        ColorAndIconPicker(color, { color = it }, icon, { icon = it })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (subcategory != null && subcategory.isSystem) {
                OutlinedButton(onClick = { viewModel.resetSubcategoryToDefault(subcategory.id); viewModel.dismissSubcategoryEditSheet() }) {
                    (CategoryPickerComposables.categoryContent5 as @Composable () -> Unit)()
                }
            } else if (subcategory != null) {
                OutlinedButton(onClick = { viewModel.deleteSubcategory(subcategory) }) {
                    (CategoryPickerComposables.categoryContent4 as @Composable () -> Unit)()
                }
            }
            Button(onClick = { if (name.isNotBlank()) viewModel.saveSubcategory(name.trim(), color, icon) }) { Text("Save") }
        }
    }
}
