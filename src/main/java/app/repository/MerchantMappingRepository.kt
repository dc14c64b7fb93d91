package app.repository

import com.mirelio.drarino.data.database.dao.MerchantMappingDao

/**
 * The category the user chose for a merchant, applied to that merchant's later transactions.
 */
class MerchantMappingRepository(
    val merchantMappingDao: MerchantMappingDao
) {
    suspend fun getCategoryForMerchant(merchantName: String): String? =
        merchantMappingDao.getCategoryForMerchant(merchantName)
}
