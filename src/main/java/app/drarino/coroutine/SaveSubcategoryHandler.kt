/*
 * Wraps CategoryViewModel.saveCategory as a five-argument function value.
 */
package app.drarino.coroutine

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// namespace: app.drarino.coroutine
class SaveSubcategoryHandler(private val viewModel: CategoryViewModel) : (String, String, String, Int, Boolean) -> Unit {
    override fun invoke(name: String, description: String, color: String, iconResId: Int, isExpense: Boolean) {
        // Reorders the arguments so that description moves after iconResId in the view model call.
        viewModel.saveCategory(name, color, iconResId, description, isExpense)
    }
}
