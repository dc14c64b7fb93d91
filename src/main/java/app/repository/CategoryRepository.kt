package app.repository

import com.mirelio.drarino.data.database.dao.CategoryDao
import com.mirelio.drarino.data.database.entity.CategoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.time.LocalDateTime

/**
 * Categories, collected once into [categories] in the application scope.
 */
class CategoryRepository(
    val categoryDao: CategoryDao,
    private val externalScope: CoroutineScope
) {
    /** The same DAO under the shorter name some callers use. */
    val dao: CategoryDao get() = categoryDao

    /** Empty until the database first emits. */
    val categories: StateFlow<List<CategoryEntity>> =
        categoryDao.getAllCategories().stateIn(externalScope, SharingStarted.Eagerly, emptyList())

    /** Deletes a category the user added; system categories and unknown ids stay, and give false. */
    suspend fun deleteCategory(categoryId: Long): Boolean {
        val category = categoryDao.getCategoryById(categoryId) ?: return false
        if (category.isSystem) return false
        categoryDao.deleteCategory(categoryId)
        return true
    }

    /** Puts back the name, color, icon and description a system category shipped with. */
    suspend fun resetToDefault(categoryId: Long) {
        val category = categoryDao.getCategoryById(categoryId) ?: return
        categoryDao.updateCategory(
            category.copy(
                name = category.defaultName ?: category.name,
                color = category.defaultColor ?: category.color,
                iconResId = category.defaultIconResId ?: category.iconResId,
                description = category.defaultDescription ?: category.description,
                updatedAt = LocalDateTime.now()
            )
        )
    }
}
