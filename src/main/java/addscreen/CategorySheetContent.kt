/*
 * Shows a CategoryPicker and writes the chosen category and subcategory into the AddViewModel
 * draft. Each selection runs in a fixed order. First one update sets the category, clears the
 * subcategory and sets categoryError. Then subcategories are loaded for that category, and a
 * second update applies the picked subcategory name before the sheet closes. Mode 0 loads through
 * loadSubscriptionSubcategories inside viewModelScope.launch, while other modes call
 * loadSubcategories directly.
 */
package addscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.ui.components.CategoryPicker
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Mode 0 updates the subscription draft in subscriptionState; other modes update
 * transactionState. onBack closes the sheet without changes.
 */
@Composable
fun CategorySheetContent(
    mode: Int,
    viewModel: AddViewModel,
    categories: State<List<CategoryEntity>>,
    subcategories: State<Map<String, List<SubcategoryEntity>>>,
    sheetVisible: MutableState<Boolean>
) {
    when (mode) {
        0 -> CategoryPicker(
            categories = categories.value,
            subcategories = subcategories.value,
            onSelect = { category, subcategory ->
                val categoryName = category.name
                viewModel.subscriptionState.update {
                    // Clearing the subcategory here means picking a category with no subcategory
                    // leaves null rather than an entry from the previous category.
                    it.copy(
                        category = categoryName,
                        subcategory = null,
                        categoryError = if (categoryName.isBlank()) "Category is required" else null
                    )
                }
                viewModel.viewModelScope.launch {
                    // The launch does not wait for loading to finish, so the subcategory update
                    // below can run before the list is loaded.
                    viewModel.loadSubscriptionSubcategories(categoryName)
                }
                viewModel.subscriptionState.update { 
                    // This is a separate update, so the subcategory is set after the category and
                    // its error are already in place.
                    it.copy(
                        subcategory = subcategory?.name
                    ) 
                }
                sheetVisible.value = false
            },
            onBack = { sheetVisible.value = false }
        )
        else -> CategoryPicker(
            categories = categories.value,
            subcategories = subcategories.value,
            onSelect = { category, subcategory ->
                val categoryName = category.name
                viewModel.transactionState.update {
                    // A blank name such as "  " stores "Category is required" as the error, and
                    // any other name clears it.
                    it.copy(
                        category = categoryName,
                        subcategory = null,
                        categoryError = if (categoryName.isBlank()) "Category is required" else null
                    )
                }
                viewModel.loadSubcategories(categoryName)
                viewModel.transactionState.update { 
                    // This update overwrites the null set above with the picked subcategory's
                    // name, or keeps null when none was picked.
                    it.copy(
                        subcategory = subcategory?.name
                    ) 
                }
                sheetVisible.value = false
            },
            onBack = { sheetVisible.value = false }
        )
    }
}
