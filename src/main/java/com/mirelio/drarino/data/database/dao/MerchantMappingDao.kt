package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.MerchantMappingEntity
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes merchant_mappings: the category the user chose for each merchant name.
 */
interface MerchantMappingDao {
    suspend fun insertMapping(mapping: MerchantMappingEntity)
    suspend fun insertOrUpdateMapping(mapping: MerchantMappingEntity)
    suspend fun getMapping(merchantName: String): MerchantMappingEntity?
    suspend fun getCategoryForMerchant(merchantName: String): String?
    fun getAllMappings(): Flow<List<MerchantMappingEntity>>
}
