/*
 * Turns a subcategory click into a call to CategoryViewModel that opens the edit screen for that
 * subcategory, exposed as a plain function value.
 */
package app.drarino.coroutine

import com.mirelio.drarino.data.database.entity.SubcategoryEntity

@Suppress("FunctionName")
internal class SubcategoryClickLambda(
    private val viewModel: CategoryViewModel,
    private val caseId: Int,
) : (Any?) -> Any? {

    override fun invoke(
        p1: Any?,
    ): Any? {
        // Every caseId casts the argument to SubcategoryEntity and calls openEditSubcategory, so
        // the outcome is the same whichever case is set.
        when (caseId) {
            0 -> {
                val entity = p1 as SubcategoryEntity
                viewModel.openEditSubcategory(entity)
            }
            1 -> {
                val entity = p1 as SubcategoryEntity
                viewModel.openEditSubcategory(entity)
            }
            else -> {
                val entity = p1 as SubcategoryEntity
                viewModel.openEditSubcategory(entity)
            }
        }
        // Unit is returned only to satisfy the (Any?) -> Any? function type.
        return Unit
    }
}
