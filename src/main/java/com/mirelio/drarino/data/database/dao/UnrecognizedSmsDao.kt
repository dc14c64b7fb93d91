package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.UnrecognizedSmsEntity
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the unrecognized_sms table.
 */
interface UnrecognizedSmsDao {
    suspend fun insert(sms: UnrecognizedSmsEntity): Long
    fun getAllUnrecognizedSms(): Flow<List<UnrecognizedSmsEntity>>
    suspend fun findBySenderAndBody(sender: String, body: String): UnrecognizedSmsEntity?
    fun getAllUnreported(): Flow<List<UnrecognizedSmsEntity>>
    suspend fun markAsReported(ids: List<Long>)
    suspend fun deleteAll()
    fun getAllVisible(): Flow<List<UnrecognizedSmsEntity>>
    suspend fun getFirstUnreported(): UnrecognizedSmsEntity?
    fun getUnreportedCount(): Flow<Int>
    suspend fun softDeleteById(id: Long)
    suspend fun deleteOldEntries(beforeTime: LocalDateTime)
}
