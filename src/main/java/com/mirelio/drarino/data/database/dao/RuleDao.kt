package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.RuleEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the transaction_rules table. Rules apply in ascending priority.
 */
interface RuleDao {
    suspend fun insertRule(rule: RuleEntity)
    suspend fun insertRules(rules: List<RuleEntity>)
    suspend fun updateRule(rule: RuleEntity)
    suspend fun deleteRule(rule: RuleEntity)
    fun getAllRules(): Flow<List<RuleEntity>>
    suspend fun getActiveRules(): List<RuleEntity>
    suspend fun setRuleActive(ruleId: String, isActive: Boolean)
}
