/*
 * Holds the state for the category management screen. Categories and subcategories stream in from
 * their repositories, and the search query is combined with them into the filtered list in
 * uiState. MutableStateFlow flags drive the sheets and dialogs: the open methods store the item
 * being edited before showing a sheet, and the save methods read that item to choose between
 * update and insert. Deleting a category takes two calls, requestDeleteCategory and then
 * reassignTransactionsAndDelete. Most writes report their outcome as text in message, which the UI
 * clears with clearMessage.
 */
package app.drarino.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val subcategoryRepository: SubcategoryRepository,
    private val transactionRepository: TransactionRepository
) : ViewModel() {

    // Category State
    private val _categories = categoryRepository.categories
    /**
     * Raw subcategory list. uiState searches it directly, while the public subcategories property
     * groups it by category id.
     */
    private val _subcategories = subcategoryRepository.subcategories

    /** Every category, unfiltered (the budget screens look categories up by name). */
    val categories: StateFlow<List<CategoryEntity>> = _categories

    /** Subcategories grouped by the id of their category. */
    val subcategories: StateFlow<Map<Long, List<SubcategoryEntity>>> = _subcategories
        .map { subs -> subs.groupBy { it.categoryId } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * True while a delete confirmation is pending. requestDeleteCategory sets it last, and
     * deleteCategory clears it.
     */
    private val _isDeleting = MutableStateFlow(false)
    val isDeleting: StateFlow<Boolean> = _isDeleting.asStateFlow()

    /**
     * The category awaiting confirmation. reassignTransactionsAndDelete takes its category as a
     * parameter rather than reading this.
     */
    private val _categoryToDelete = MutableStateFlow<CategoryEntity?>(null)
    val categoryToDelete: StateFlow<CategoryEntity?> = _categoryToDelete.asStateFlow()

    /**
     * True when the category to delete still has transactions. reassignTransactionsAndDelete also
     * reads it to decide whether to move them first.
     */
    private val _showReassignmentDialog = MutableStateFlow(false)
    val showReassignmentDialog: StateFlow<Boolean> = _showReassignmentDialog.asStateFlow()

    private val _showCategorySelection = MutableStateFlow(false)
    val showCategorySelection: StateFlow<Boolean> = _showCategorySelection.asStateFlow()

    /**
     * Filters categories by a case-insensitive substring match on the category name or on any of
     * its subcategories' names. For example, "GRO" becomes "gro" and keeps a category named
     * "Groceries", or any category with a subcategory containing "gro". The list stays empty until
     * the first combined emission, and upstream collection continues for 5 seconds after the last
     * subscriber leaves.
     */
    val uiState = combine(_categories, _subcategories, _searchQuery) { cats, subs, query ->
        val filteredCategories = if (query.isBlank()) cats else {
            val q = query.lowercase()
            cats.filter { c ->
                c.name.lowercase().contains(q) ||
                        subs.any { s -> s.categoryId == c.id && s.name.lowercase().contains(q) }
            }
        }
        filteredCategories
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Bottom sheets for categories
    private val _showEditSheet = MutableStateFlow(false)
    val showEditSheet: StateFlow<Boolean> = _showEditSheet.asStateFlow()

    /**
     * Null means the sheet adds a new category. saveCategory branches on this value.
     */
    private val _editingCategory = MutableStateFlow<CategoryEntity?>(null)
    val editingCategory: StateFlow<CategoryEntity?> = _editingCategory.asStateFlow()

    /**
     * StateFlow ignores a value equal to the current one, so the same text shows a second time
     * only if clearMessage ran in between.
     */
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    private val _appearanceActions = MutableStateFlow(CategoriesUiState())

    // Bottom sheets for subcategories
    private val _showEditSubcategorySheet = MutableStateFlow(false)
    val showEditSubcategorySheet: StateFlow<Boolean> = _showEditSubcategorySheet.asStateFlow()

    private val _editingSubcategory = MutableStateFlow<SubcategoryEntity?>(null)
    val editingSubcategory: StateFlow<SubcategoryEntity?> = _editingSubcategory.asStateFlow()

    /**
     * Parent category for a new subcategory. Both subcategory open methods set it, and the insert
     * branch of saveSubcategory requires it.
     */
    private val _selectedCategoryId = MutableStateFlow<Long?>(null)

    private suspend fun deleteCategory(category: CategoryEntity) {
        val success = categoryRepository.deleteCategory(category.id)
        if (success) {
            _message.value = "Category deleted successfully"
        } else {
            _message.value = "Cannot delete this category"
        }
        // These flags reset whether or not the repository deleted the category, so the dialog
        // closes in both cases.
        _isDeleting.value = false
        _categoryToDelete.value = null
        _showReassignmentDialog.value = false
    }

    fun reassignTransactionsAndDelete(fromCategory: CategoryEntity) {
        viewModelScope.launch {
            try {
                // Move the category's transactions to "Miscellaneous" before deleting it
                if (_showReassignmentDialog.value) {
                    // Transactions are matched by category name, so this must run before the
                    // category row is removed.
                    transactionRepository.dao.updateTransactionsCategory(
                        fromCategory.name,
                        "Miscellaneous",
                        null
                    )
                }
                deleteCategory(fromCategory)
            } catch (e: Exception) {
                // If the move fails, the delete is skipped and the deletion flags stay set,
                // because only deleteCategory resets them.
                _message.value = "Error during deletion: ${e.message}"
            }
        }
    }

    fun requestDeleteCategory(category: CategoryEntity) {
        // System categories are refused before any coroutine starts, so no dialog flag changes.
        if (category.isSystem) {
            _message.value = "System categories cannot be deleted"
            return
        }
        viewModelScope.launch {
            try {
                // The target is stored before the count query, so it remains set even if the query
                // throws.
                _categoryToDelete.value = category
                val count = transactionRepository.dao.getTransactionCountByCategory(category.name)
                // Any transaction at all, even a count of 1, asks for reassignment. A count of 0
                // leads to a direct delete.
                _showReassignmentDialog.value = count > 0
                _isDeleting.value = true
            } catch (e: Exception) {
                _message.value = "Error checking transactions: ${e.message}"
            }
        }
    }

    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    fun dismissEditCategorySheet() {
        _showEditSheet.value = false
        _editingCategory.value = null
    }

    /**
     * Clears the delete target and the reassignment flag, but leaves isDeleting unchanged.
     */
    fun dismissSubcategoryDialog() {
        _showCategorySelection.value = false
        _categoryToDelete.value = null
        _showReassignmentDialog.value = false
    }

    fun dismissSubcategoryEditSheet() {
        _showEditSubcategorySheet.value = false
        _editingSubcategory.value = null
        _selectedCategoryId.value = null
    }

    /**
     * Clearing the edited subcategory makes saveSubcategory take its insert branch under this
     * category id.
     */
    fun openAddSubcategory(categoryId: Long) {
        _selectedCategoryId.value = categoryId
        _editingSubcategory.value = null
        _showEditSubcategorySheet.value = true
    }

    /** Opens the category sheet empty, to add a category. */
    fun openAddCategory() {
        _editingCategory.value = null
        _showEditSheet.value = true
    }

    fun openEditCategory(category: CategoryEntity) {
        _editingCategory.value = category
        _showEditSheet.value = true
    }

    /**
     * The parent id comes from the subcategory itself, so it matches the one being edited.
     */
    fun openEditSubcategory(subcategory: SubcategoryEntity) {
        _selectedCategoryId.value = subcategory.categoryId
        _editingSubcategory.value = subcategory
        _showEditSubcategorySheet.value = true
    }

    fun resetCategoryToDefault(categoryId: Long) {
        viewModelScope.launch {
            try {
                // The reset logic lives in the repository. This method only reports the outcome or
                // the exception text.
                categoryRepository.resetToDefault(categoryId)
                _message.value = "Category reset to default"
            } catch (e: Exception) {
                _message.value = "Error resetting category: ${e.message}"
            }
        }
    }

    fun resetSubcategoryToDefault(subcategoryId: Long) {
        viewModelScope.launch {
            try {
                subcategoryRepository.resetToDefault(subcategoryId)
                _message.value = "Subcategory reset to default"
            } catch (e: Exception) {
                _message.value = "Error resetting subcategory: ${e.message}"
            }
        }
    }

    fun saveCategory(
        categoryName: String,
        color: String,
        iconResId: Int,
        description: String,
        isIncome: Boolean
    ) {
        viewModelScope.launch {
            try {
                val current = _editingCategory.value
                if (current != null) {
                    val updated = current.copy(
                        name = categoryName,
                        color = color,
                        iconResId = iconResId,
                        description = description,
                        isIncome = isIncome
                    )
                    // The sheet's fields are applied first, then updatedAt is stamped with the
                    // current time before the DAO update.
                    categoryRepository.dao.updateCategory(updated.copy(updatedAt = LocalDateTime.now()))
                    _message.value = "Category updated successfully"
                } else {
                    // Duplicate names are checked only on insert. The early return leaves the
                    // sheet open and shows the error message.
                    if (categoryRepository.dao.categoryExists(categoryName)) {
                        _message.value = "Category '$categoryName' already exists"
                        return@launch
                    }
                    categoryRepository.dao.insertCategory(
                        CategoryEntity(
                            name = categoryName,
                            color = color,
                            iconResId = iconResId,
                            description = description,
                            isIncome = isIncome,
                            displayOrder = 999
                        )
                    )
                    _message.value = "Category created successfully"
                }
                // Reached only on success, so a failure keeps the sheet open along with the user's
                // input.
                dismissEditCategorySheet()
            } catch (e: Exception) {
                _message.value = "Error saving category: ${e.message}"
            }
        }
    }

    /**
     * Saves the subcategory sheet: the subcategory being edited, or a new one under the category
     * the sheet was opened for.
     */
    fun saveSubcategory(name: String, color: String, iconResId: Int) {
        viewModelScope.launch {
            try {
                val current = _editingSubcategory.value
                if (current != null) {
                    subcategoryRepository.subcategoryDao.updateSubcategory(
                        current.copy(name = name, color = color, iconResId = iconResId, updatedAt = LocalDateTime.now())
                    )
                    _message.value = "Subcategory updated successfully"
                } else {
                    // Without a parent category the save returns silently: nothing is inserted, no
                    // message is set, and the sheet stays open.
                    val categoryId = _selectedCategoryId.value ?: return@launch
                    subcategoryRepository.subcategoryDao.insertSubcategory(
                        SubcategoryEntity(categoryId = categoryId, name = name, color = color, iconResId = iconResId)
                    )
                    _message.value = "Subcategory created successfully"
                }
                // Closing the sheet also clears the selected parent id, so the next open method
                // must set it again.
                dismissSubcategoryEditSheet()
            } catch (e: Exception) {
                _message.value = "Error saving subcategory: ${e.message}"
            }
        }
    }

    fun deleteSubcategory(subcategory: SubcategoryEntity) {
        viewModelScope.launch {
            try {
                // Deletes by id alone. The other fields of the passed entity are not used.
                subcategoryRepository.subcategoryDao.deleteSubcategoryById(subcategory.id)
                _message.value = "Subcategory deleted successfully"
                dismissSubcategoryEditSheet()
            } catch (e: Exception) {
                _message.value = "Error deleting subcategory: ${e.message}"
            }
        }
    }

    fun clearMessage() {
        // The UI calls this after displaying a message, so that a later identical message is
        // emitted again.
        _message.value = null
    }
}
