package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the account_balances table.
 */
interface AccountBalanceDao {
    suspend fun insertBalance(entity: AccountBalanceEntity): Long
    suspend fun updateBalance(entity: AccountBalanceEntity)
    suspend fun deleteBalance(entity: AccountBalanceEntity)
    fun getLatestBalanceFlow(bankName: String, accountLast4: String): Flow<AccountBalanceEntity?>
    suspend fun getLatestBalance(bankName: String, accountLast4: String): AccountBalanceEntity?
    suspend fun getAccountByLast4(accountLast4: String): AccountBalanceEntity?
    suspend fun getBalanceHistoryForAccount(bankName: String, accountLast4: String): List<AccountBalanceEntity>
    fun getBalanceHistory(bankName: String, accountLast4: String, startDate: LocalDateTime, endDate: LocalDateTime): Flow<List<AccountBalanceEntity>>
    suspend fun updateBalanceById(id: Long, balance: BigDecimal)
    suspend fun deleteOldBalances(beforeTime: LocalDateTime): Int
    fun getAllBalances(): Flow<List<AccountBalanceEntity>>
    fun getAllLatestBalances(): Flow<List<AccountBalanceEntity>>
    fun getCurrentMonthLatestBalances(): Flow<List<AccountBalanceEntity>>
    suspend fun deleteAllBalances()
    fun getTotalBalance(): Flow<BigDecimal?>
    fun getAccountCount(): Flow<Int>
    suspend fun deleteAccount(bankName: String, accountLast4: String): Int
    suspend fun updateAccountBankName(newBankName: String, oldBankName: String, accountLast4: String): Int
    suspend fun getBalanceCountForAccount(bankName: String, accountLast4: String): Int
    suspend fun deleteSampleBalances()
    suspend fun deleteBalanceById(id: Long)
}
