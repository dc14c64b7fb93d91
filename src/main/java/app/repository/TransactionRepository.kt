package app.repository

import com.mirelio.drarino.data.database.dao.TransactionDao
import com.mirelio.drarino.data.database.entity.TransactionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Transactions as the screens, the SMS pipeline and the imports read and write them, over
 * [TransactionDao].
 */
class TransactionRepository(
    val transactionDao: TransactionDao
) {
    /** The same DAO under the shorter name some callers use. */
    val dao: TransactionDao get() = transactionDao

    suspend fun insertTransaction(transaction: TransactionEntity): Long =
        transactionDao.insertTransaction(transaction)

    suspend fun getTransactionById(id: Long): TransactionEntity? =
        transactionDao.getTransactionById(id)

    suspend fun getTransactionByHash(hash: String): TransactionEntity? =
        transactionDao.getTransactionByHash(hash)

    fun getAllTransactions(): Flow<List<TransactionEntity>> = transactionDao.getAllTransactions()

    fun getTransactionsByCategory(category: String): Flow<List<TransactionEntity>> =
        transactionDao.getTransactionsByCategory(category)

    fun searchTransactions(searchQuery: String): Flow<List<TransactionEntity>> =
        transactionDao.searchTransactions(searchQuery)

    /** Moves every transaction of one account onto another, as when two accounts are merged. */
    suspend fun updateAccountForTransactions(
        oldBankName: String,
        oldAccountLast4: String,
        newBankName: String,
        newAccountLast4: String
    ) = transactionDao.updateAccountForTransactions(oldBankName, oldAccountLast4, newBankName, newAccountLast4)

    /** Known merchant names containing [query], ignoring case; a blank query suggests nothing. */
    fun getMerchantSuggestions(query: String): Flow<List<String>> =
        transactionDao.getAllMerchants().map { merchants ->
            if (query.isBlank()) emptyList()
            else merchants.filter { it.contains(query, ignoreCase = true) && !it.equals(query, ignoreCase = true) }.take(5)
        }
}
