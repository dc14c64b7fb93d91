package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the categories table.
 */
interface CategoryDao {
    suspend fun insertCategory(category: CategoryEntity): Long
    suspend fun insertCategories(categories: List<CategoryEntity>)
    suspend fun updateCategory(category: CategoryEntity)
    suspend fun deleteCategory(categoryId: Long)
    suspend fun deleteAllCategories()
    fun getAllCategories(): Flow<List<CategoryEntity>>
    fun getExpenseCategories(): Flow<List<CategoryEntity>>
    fun getIncomeCategories(): Flow<List<CategoryEntity>>
    suspend fun getCategoryById(id: Long): CategoryEntity?
    suspend fun getCategoryByName(name: String): CategoryEntity?
    suspend fun getCategoryCount(): Int
    suspend fun categoryExists(name: String): Boolean
}
