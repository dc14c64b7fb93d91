package app.repository

import com.mirelio.drarino.data.database.dao.CategoryDao
import com.mirelio.drarino.data.database.dao.SubcategoryDao
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.time.LocalDateTime

/**
 * Subcategories, collected once into [subcategories] in the application scope.
 */
class SubcategoryRepository(
    val subcategoryDao: SubcategoryDao,
    val categoryDao: CategoryDao,
    private val externalScope: CoroutineScope
) {
    /** Empty until the database first emits. */
    val subcategories: StateFlow<List<SubcategoryEntity>> =
        subcategoryDao.getAllSubcategories().stateIn(externalScope, SharingStarted.Eagerly, emptyList())

    /** Puts back the name, icon and color a system subcategory shipped with. */
    suspend fun resetToDefault(subcategoryId: Long) {
        val subcategory = subcategoryDao.getSubcategoryById(subcategoryId) ?: return
        subcategoryDao.updateSubcategory(
            subcategory.copy(
                name = subcategory.defaultName ?: subcategory.name,
                iconResId = subcategory.defaultIconResId ?: subcategory.iconResId,
                color = subcategory.defaultColor ?: subcategory.color,
                updatedAt = LocalDateTime.now()
            )
        )
    }
}
