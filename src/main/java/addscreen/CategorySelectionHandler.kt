package addscreen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Returns the selection callback. category must be a CategoryEntity and subcategory a
 * SubcategoryEntity or null, else the casts throw. Mode 0 updates subscriptionState, other
 * modes transactionState.
 */
fun CategorySelectionHandler(
    mode: Int,
    viewModel: AddViewModel,
    sheetVisible: MutableState<Boolean>
): (Any, Any?) -> Unit {
    return { category, subcategory ->
        when (mode) {
            0 -> {
                val categoryName = (category as CategoryEntity).name
                // Set the category and clear the previous subcategory
                viewModel.subscriptionState.update {
                    // A blank name sets categoryError; a non-blank one clears it.
                    it.copy(
                        category = categoryName,
                        subcategory = null,
                        categoryError = if (categoryName.isBlank()) "Category is required" else null
                    )
                }
                
                // Load subcategories for the selected category
                viewModel.viewModelScope.launch {
                    // Launched, so the subcategory write below does not wait for the subscription
                    // subcategories to load.
                    viewModel.loadSubscriptionSubcategories(categoryName)
                }
                
                // Apply the selected subcategory (null when none)
                viewModel.subscriptionState.update {
                    it.copy(
                        subcategory = (subcategory as SubcategoryEntity?)?.name
                    )
                }
                
                sheetVisible.value = false
            }
            else -> {
                val categoryName = (category as CategoryEntity).name
                // Set the category and clear the previous subcategory
                viewModel.transactionState.update {
                    it.copy(
                        category = categoryName,
                        subcategory = null,
                        categoryError = if (categoryName.isBlank()) "Category is required" else null
                    )
                }
                
                // Load subcategories for the selected category
                viewModel.loadSubcategories(categoryName)
                
                // Apply the selected subcategory (null when none)
                viewModel.transactionState.update {
                    // Between the two updates subcategory is briefly null; a null pick leaves it
                    // null.
                    it.copy(
                        subcategory = (subcategory as SubcategoryEntity?)?.name
                    )
                }
                
                sheetVisible.value = false
            }
        }
    }
}
