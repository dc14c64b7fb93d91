package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the transactions table. Soft-deleted rows (is_deleted = 1) are left out of the lists.
 */
interface TransactionDao {
    suspend fun insertTransaction(entity: TransactionEntity): Long
    suspend fun insertTransactions(transactions: List<TransactionEntity>)
    suspend fun updateTransaction(entity: TransactionEntity)
    suspend fun deleteTransaction(entity: TransactionEntity)
    suspend fun deleteTransactionById(id: Long)
    suspend fun deleteTransactionsByIds(ids: List<Long>)
    suspend fun deleteAllTransactions()
    suspend fun deleteSampleTransactions()
    suspend fun softDeleteTransaction(id: Long)
    suspend fun softDeleteTransactions(ids: List<Long>)
    suspend fun softDeleteByHash(hash: String)
    suspend fun updateAccountForTransactions(oldBankName: String, oldAccountNumber: String, newBankName: String, newAccountNumber: String)
    suspend fun updateCategoryForMerchant(merchantName: String, category: String)
    suspend fun updateTransactionsCategory(oldCategory: String, newCategory: String, newSubcategory: String?)
    fun getAllTransactions(): Flow<List<TransactionEntity>>
    fun getTransactionsBetweenDates(startDate: LocalDateTime, endDate: LocalDateTime): Flow<List<TransactionEntity>>
    fun getTransactionsByCategory(category: String): Flow<List<TransactionEntity>>
    fun getTransactionsByType(type: TransactionType): Flow<List<TransactionEntity>>
    suspend fun getTransactionById(id: Long): TransactionEntity?
    suspend fun getTransactionByHash(hash: String): TransactionEntity?
    suspend fun getTransactionsBetweenDatesList(startDate: LocalDateTime, endDate: LocalDateTime): List<TransactionEntity>
    suspend fun getTotalAmountByTypeAndPeriod(type: TransactionType, startDate: LocalDateTime, endDate: LocalDateTime): Double?
    fun getAllCategories(): Flow<List<String>>
    fun getAllMerchants(): Flow<List<String>>
    fun getTransactionsByAccount(bankName: String, accountLast4: String): Flow<List<TransactionEntity>>
    fun getTransactionsByAccountAndDateRange(bankName: String, accountLast4: String, startDate: LocalDateTime, endDate: LocalDateTime): Flow<List<TransactionEntity>>
    suspend fun getTransactionCountByCategory(category: String): Int
    suspend fun getTransactionCountForMerchant(merchantName: String, excludeId: Long): Int
    fun getAllCurrencies(): Flow<List<String>>
    fun getCurrenciesForPeriod(startDate: LocalDateTime, endDate: LocalDateTime): Flow<List<String>>
    fun getTransactionCount(): Flow<Int>
    fun getTransactionsFiltered(startDate: LocalDateTime, endDate: LocalDateTime, currency: String, type: TransactionType?): Flow<List<TransactionEntity>>
    fun searchTransactions(searchQuery: String): Flow<List<TransactionEntity>>
    suspend fun getTopCategoriesByUsage(limit: Int): List<String>
}
