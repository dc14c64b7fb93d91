package app.repository

import com.mirelio.drarino.data.database.dao.MerchantMappingDao
import com.mirelio.drarino.data.database.entity.MerchantMappingEntity
import java.time.LocalDateTime

/**
 * The category the user chose for a merchant, applied to that merchant's later transactions.
 */
class MerchantMappingRepository(
    val merchantMappingDao: MerchantMappingDao
) {
    suspend fun getCategoryForMerchant(merchantName: String): String? =
        merchantMappingDao.getCategoryForMerchant(merchantName)

    suspend fun setCategoryForMerchant(merchantName: String, category: String) =
        merchantMappingDao.insertOrUpdateMapping(
            MerchantMappingEntity(merchantName = merchantName, category = category, updatedAt = LocalDateTime.now())
        )
}

/** Another name of [MerchantMappingRepository] that some callers use. */
typealias MappingRepository = MerchantMappingRepository
