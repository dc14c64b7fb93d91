package app.repository

import com.mirelio.drarino.data.database.dao.AccountBalanceDao
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import kotlinx.coroutines.flow.Flow

/**
 * Account balances: each balance change is a new row, and an account's balance is its latest row.
 */
class AccountBalanceRepository(
    val accountBalanceDao: AccountBalanceDao
) {
    /** The same DAO under the shorter name some callers use. */
    val dao: AccountBalanceDao get() = accountBalanceDao

    /** The latest balance row of every account. */
    val accountBalances: Flow<List<AccountBalanceEntity>> get() = accountBalanceDao.getAllLatestBalances()

    fun getAllLatestBalances(): Flow<List<AccountBalanceEntity>> = accountBalanceDao.getAllLatestBalances()

    suspend fun getLatestBalance(bankName: String, accountLast4: String): AccountBalanceEntity? =
        accountBalanceDao.getLatestBalance(bankName, accountLast4)

    suspend fun getLatestAccountBalance(bankName: String, accountLast4: String): AccountBalanceEntity? =
        getLatestBalance(bankName, accountLast4)

    suspend fun insertBalance(balance: AccountBalanceEntity): Long = accountBalanceDao.insertBalance(balance)

    suspend fun insertAccountBalance(balance: AccountBalanceEntity): Long = insertBalance(balance)

    /** Deletes every balance row of the account; returns the number of rows deleted. */
    suspend fun deleteAccount(bankName: String, accountLast4: String): Int =
        accountBalanceDao.deleteAccount(bankName, accountLast4)

    suspend fun updateAccountBankName(oldBankName: String, accountLast4: String, newBankName: String): Int =
        accountBalanceDao.updateAccountBankName(newBankName, oldBankName, accountLast4)
}
