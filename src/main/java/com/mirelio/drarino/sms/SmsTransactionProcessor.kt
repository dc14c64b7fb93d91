package com.mirelio.drarino.sms

import app.repository.AccountBalanceRepository
import app.repository.CardRepository
import app.repository.MerchantMappingRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.rule.RuleRepository
import app.rule.mapping.RuleEngine
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import parser.SmsParser

/**
 * Turns one bank SMS into a saved transaction: parse, skip a message already saved, categorise by
 * the merchant mapping and the rules, save, then record the balance the SMS reports and advance a
 * matching subscription. The receiver and the inbox scan both go through here.
 */
class SmsTransactionProcessor(
    private val transactionRepository: TransactionRepository,
    private val accountBalanceRepository: AccountBalanceRepository,
    private val cardRepository: CardRepository,
    private val merchantMappingRepository: MerchantMappingRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val smsParser: SmsParser,
    private val ruleEngine: RuleEngine,
    // The rules the engine applies.
    private val ruleRepository: RuleRepository
) {

    data class ProcessResult(
        val success: Boolean,
        val transactionId: Long? = null,
        val message: String,
        // The parser read a transaction, saved or not (a duplicate, or blocked by a rule).
        val parsed: Boolean = success,
        val isSubscription: Boolean = false
    )

    suspend fun process(sender: String, body: String, timestamp: Long): ProcessResult {
        val parsed = smsParser.parse(body, sender, timestamp)
            ?: return ProcessResult(false, message = "Not a transaction SMS")
        val type = parsed.transactionType?.let { TransactionType.valueOf(it.name) }
            ?: return ProcessResult(false, message = "No transaction type")

        val hash = transactionHash(sender, body, timestamp)
        if (transactionRepository.getTransactionByHash(hash) != null) {
            return ProcessResult(false, message = "Duplicate transaction", parsed = true)
        }

        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
        val bankName = parsed.bankName ?: sender
        val merchant = parsed.merchant ?: bankName
        val subscription = subscriptionRepository.findMatchingSubscription(merchant, parsed.amount)
        var transaction = TransactionEntity(
            amount = parsed.amount,
            merchantName = merchant,
            category = merchantMappingRepository.getCategoryForMerchant(merchant)
                ?: subscription?.category ?: defaultCategory(type),
            transactionType = type,
            dateTime = dateTime,
            smsBody = body,
            bankName = bankName,
            smsSender = sender,
            accountNumber = parsed.accountLast4,
            balanceAfter = parsed.balance,
            transactionHash = hash,
            isRecurring = subscription != null
        )

        val rules = ruleRepository.getRulesForType(type)
        RuleEngine.findBlockingRule(transaction, body, rules)?.let { rule ->
            return ProcessResult(false, message = "Blocked by rule ${rule.name}", parsed = true)
        }
        val (ruled, applications) = RuleEngine.applyRules(transaction, body, rules)
        transaction = ruled

        val transactionId = transactionRepository.insertTransaction(transaction)
        if (applications.isNotEmpty()) {
            ruleRepository.insertApplications(applications.map { it.copy(transactionId = transactionId.toString()) })
        }

        val last4 = parsed.accountLast4
        if (last4 != null && type == TransactionType.CREDIT) {
            val card = cardRepository.getOrCreateCard(bankName, last4, true)
            parsed.balance?.let { cardRepository.updateCardBalance(card.id, it, body, dateTime) }
        } else if (last4 != null && parsed.balance != null) {
            accountBalanceRepository.insertBalance(
                AccountBalanceEntity(
                    bankName = bankName,
                    accountLast4 = last4,
                    balance = parsed.balance,
                    timestamp = dateTime,
                    transactionId = transactionId,
                    smsSource = body,
                    sourceType = "SMS"
                )
            )
        }

        subscription?.let { subscriptionRepository.advanceNextPaymentDate(it.id, dateTime.toLocalDate()) }
        return ProcessResult(true, transactionId, "Transaction saved", isSubscription = subscription != null)
    }

    companion object {
        /**
         * One hash per sender, body and day: the receiver stamps a message with the time it was
         * sent, the inbox with the time it arrived, so the two meet on the day.
         */
        fun transactionHash(sender: String, body: String, timestamp: Long): String {
            val day = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toLocalDate()
            val digest = MessageDigest.getInstance("SHA-256").digest("$sender|$body|$day".toByteArray())
            return digest.joinToString("") { "%02x".format(it) }
        }

        fun defaultCategory(type: TransactionType): String = when (type) {
            TransactionType.INCOME -> "Income"
            TransactionType.TRANSFER -> "Transfer"
            TransactionType.INVESTMENT -> "Investment"
            else -> "Miscellaneous"
        }
    }
}
