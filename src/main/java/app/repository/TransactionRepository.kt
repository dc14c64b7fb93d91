package app.repository

import com.mirelio.drarino.data.database.dao.TransactionDao
import com.mirelio.drarino.data.database.entity.TransactionEntity
import app.dates.getDateRangeForPeriod
import app.filters.Period
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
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

    /**
     * The transactions of a filter period (all of them where the period has no fixed range), of
     * one account when [account] is a "bankName_last4" key; null or blank keeps every account.
     */
    fun getTransactions(period: Period, account: String?): Flow<List<TransactionEntity>> {
        val range = getDateRangeForPeriod(period)
        val source = if (range == null) transactionDao.getAllTransactions()
        else transactionDao.getTransactionsBetweenDates(range.first.atStartOfDay(), range.second.atTime(23, 59, 59))
        return if (account.isNullOrBlank()) source
        else source.map { list -> list.filter { "${it.bankName}_${it.accountNumber?.takeLast(4)}" == account } }
    }

    /**
     * Categories to offer for a merchant: those of its earlier transactions, most used first, then
     * the most used categories overall; five at most.
     */
    suspend fun getSuggestedCategories(merchantName: String): List<String> {
        val forMerchant = if (merchantName.isBlank()) emptyList() else transactionDao.getAllTransactions().first()
            .filter { it.merchantName.equals(merchantName.trim(), ignoreCase = true) }
            .groupingBy { it.category }.eachCount().entries.sortedByDescending { it.value }.map { it.key }
        return (forMerchant + transactionDao.getTopCategoriesByUsage(5)).distinct().take(5)
    }
}
