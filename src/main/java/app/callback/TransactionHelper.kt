package app.callback

import app.repository.AccountBalanceRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Saves a transaction added by hand: the transaction itself, a new balance reading of its account
 * (and of the target account of a transfer), and the next payment date of a subscription it pays.
 */
class TransactionHelper(
    private val transactionRepository: TransactionRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val accountBalanceRepository: AccountBalanceRepository
) {
    suspend fun saveTransaction(
        transaction: TransactionEntity,
        account: AccountBalanceEntity?,
        toAccount: AccountBalanceEntity?
    ): Long {
        val subscription = subscriptionRepository.findMatchingSubscription(transaction.merchantName, transaction.amount)
        val id = transactionRepository.insertTransaction(transaction.copy(isRecurring = transaction.isRecurring || subscription != null))
        // Income adds to the account; every other type takes from it, a transfer adding to the target.
        val signed = if (transaction.transactionType == TransactionType.INCOME) transaction.amount else transaction.amount.negate()
        account?.let { moveBalance(it, signed, id) }
        if (transaction.transactionType == TransactionType.TRANSFER) {
            toAccount?.let { moveBalance(it, transaction.amount, id) }
        }
        subscription?.let { subscriptionRepository.advanceNextPaymentDate(it.id, transaction.dateTime.toLocalDate()) }
        return id
    }

    /** A new reading of the account: its latest balance plus [change]. */
    private suspend fun moveBalance(account: AccountBalanceEntity, change: BigDecimal, transactionId: Long) {
        val latest = accountBalanceRepository.getLatestBalance(account.bankName, account.accountLast4) ?: account
        accountBalanceRepository.insertBalance(
            latest.copy(id = 0, balance = latest.balance + change, timestamp = LocalDateTime.now(), transactionId = transactionId, smsSource = null, sourceType = "MANUAL", createdAt = LocalDateTime.now())
        )
    }
}
