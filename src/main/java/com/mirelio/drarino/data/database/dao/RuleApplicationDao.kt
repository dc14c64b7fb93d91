package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.RuleApplicationEntity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the rule_applications log.
 */
interface RuleApplicationDao {
    suspend fun insertApplication(application: RuleApplicationEntity)
    suspend fun insertApplications(applications: List<RuleApplicationEntity>)
    suspend fun deleteApplication(application: RuleApplicationEntity)
    fun getApplicationsByRule(ruleId: String): Flow<List<RuleApplicationEntity>>
    suspend fun getApplicationsByTransaction(transactionId: String): List<RuleApplicationEntity>
    fun getRecentApplications(limit: Int): Flow<List<RuleApplicationEntity>>
    suspend fun getApplicationCountForRule(ruleId: String): Int
    suspend fun getUniqueTransactionCountForRule(ruleId: String): Int
    suspend fun getApplicationsInDateRange(startDate: LocalDateTime, endDate: LocalDateTime): List<RuleApplicationEntity>
    suspend fun deleteApplicationsByRule(ruleId: String)
    suspend fun deleteApplicationsByTransaction(transactionId: String)
    suspend fun deleteOldApplications(cutoffDate: LocalDateTime)
    suspend fun deleteAllApplications()
}
