package sms.bank

import app.sms2.l_2
import java.math.BigDecimal
import java.util.Locale
import sms.parse.AccountNumberPatterns
import sms.parse.AmountPatterns
import sms.parse.BalancePatterns
import sms.parse.CounterpartyPatterns
import sms.parse.MerchantCleanupPatterns
import sms.parse.ParsedPdfTransaction
import sms.parse.ParsedTransactionType
import sms.parse.ReferencePatterns

/**
 * Base of the bank SMS parsers. A subclass says which senders are its bank's and the bank's name;
 * the parse reads amount, direction, counterparty, account, balance and reference from the body
 * with the shared patterns of sms.parse. [idPrefix] tells the kind of parser.
 */
abstract class ContentInfo(val idPrefix: Int) {

    abstract fun matchesSender(sender: String): Boolean

    abstract fun displayName(): String

    /**
     * Returns null when the body holds no amount. The type is null when no direction word
     * appears.
     */
    open fun parseSms(
        smsBody: String,
        sender: String,
        timestamp: Long,
    ): ParsedPdfTransaction? {
        val amount = extractAmount(smsBody)
        if (amount.signum() == 0) return null
        return ParsedPdfTransaction(
            amount = amount,
            transactionType = extractTransactionType(smsBody),
            merchant = extractMerchant(smsBody),
            accountLast4 = firstGroup(AccountNumberPatterns.accountPatterns, smsBody),
            balance = firstGroup(BalancePatterns.balancePatterns, smsBody)?.toAmount(),
            reference = firstGroup(ReferencePatterns.referencePatterns, smsBody),
            bankName = displayName(),
            sender = sender,
            timestamp = timestamp,
        )
    }

    /** The first amount the patterns find, or zero when there is none. */
    fun extractAmount(smsBody: String): BigDecimal =
        firstGroup(AmountPatterns.amountPatterns, smsBody)?.toAmount() ?: BigDecimal.ZERO

    /**
     * The direction word that comes first in the body decides, so "debited ... and credited to"
     * is an expense. A debit on a credit card is CREDIT.
     */
    fun extractTransactionType(smsBody: String): ParsedTransactionType? {
        val text = smsBody.lowercase(Locale.ROOT)
        val type = directionWord.find(text)?.let { typeOfWord.getValue(it.groupValues[1]) }
        return if (type == ParsedTransactionType.EXPENSE && text.contains("credit card")) {
            ParsedTransactionType.CREDIT
        } else {
            type
        }
    }

    /** The counterparty with reference, date, UPI and company suffixes cut off. */
    fun extractMerchant(smsBody: String): String? {
        var merchant = firstGroup(CounterpartyPatterns.counterpartyPatterns, smsBody) ?: return null
        for (suffix in merchantSuffixes) {
            merchant = suffix.regex.replace(merchant, "")
        }
        return merchant.trim().takeIf { it.isNotEmpty() }
    }

    private fun firstGroup(patterns: List<*>, text: String): String? =
        patterns.firstNotNullOfOrNull { (it as l_2).regex.find(text)?.groupValues?.get(1) }

    private fun String.toAmount(): BigDecimal? = replace(",", "").toBigDecimalOrNull()

    private companion object {
        val typeOfWord = mapOf(
            "debited" to ParsedTransactionType.EXPENSE,
            "spent" to ParsedTransactionType.EXPENSE,
            "withdrawn" to ParsedTransactionType.EXPENSE,
            "paid" to ParsedTransactionType.EXPENSE,
            "sent" to ParsedTransactionType.EXPENSE,
            "purchase" to ParsedTransactionType.EXPENSE,
            "credited" to ParsedTransactionType.INCOME,
            "received" to ParsedTransactionType.INCOME,
            "deposited" to ParsedTransactionType.INCOME,
            "refund" to ParsedTransactionType.INCOME,
            "transferred" to ParsedTransactionType.TRANSFER,
        )

        // A word must start at a word boundary, so "prepaid" is not "paid".
        val directionWord = Regex("\\b(" + typeOfWord.keys.joinToString("|") + ")")

        // PVT LTD goes before LTD, so "X PVT LTD" leaves "X".
        val merchantSuffixes = listOf(
            MerchantCleanupPatterns.refNoSuffix,
            MerchantCleanupPatterns.onDateSuffix,
            MerchantCleanupPatterns.upiSuffix,
            MerchantCleanupPatterns.atTimeSuffix,
            MerchantCleanupPatterns.parenthesisSuffix,
            MerchantCleanupPatterns.trailingDash,
            MerchantCleanupPatterns.companySuffixPvt,
            MerchantCleanupPatterns.companySuffixLtd,
        )
    }
}
