package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the subcategories table. Deleting a category removes its subcategories.
 */
interface SubcategoryDao {
    suspend fun insertSubcategory(subcategory: SubcategoryEntity): Long
    suspend fun updateSubcategory(subcategory: SubcategoryEntity)
    suspend fun deleteSubcategoryById(id: Long)
    suspend fun getSubcategoryById(id: Long): SubcategoryEntity?
    fun getAllSubcategories(): Flow<List<SubcategoryEntity>>
    fun getSubcategoriesByCategoryId(categoryId: Long): Flow<List<SubcategoryEntity>>
}
