package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes budgets and their per-category limits (budget_category_limits). Deleting a
 * budget removes its limits.
 */
interface BudgetDao {
    suspend fun insertBudget(budget: BudgetEntity): Long
    suspend fun deleteBudgetById(id: Long)
    /** The same delete under the name the budget screens call. */
    suspend fun deleteBudget(id: Long) = deleteBudgetById(id)
    suspend fun getBudgetById(id: Long): BudgetEntity?
    fun getAllBudgets(): Flow<List<BudgetEntity>>
    suspend fun getAllBudgetsList(): List<BudgetEntity>
    suspend fun getBudgetsForMonth(year: Int, month: Int): List<BudgetEntity>
    suspend fun insertCategoryLimit(limit: BudgetCategoryLimitEntity): Long
    fun getAllCategoryLimits(): Flow<List<BudgetCategoryLimitEntity>>
    suspend fun getCategoryLimitsForBudgetSync(budgetId: Long): List<BudgetCategoryLimitEntity>
}
