package sms.parse

import java.math.BigDecimal

/**
 * One transaction read from a bank SMS or a statement. [transactionType] is null when the text
 * names no direction; [balance] is the available balance the text reports, if any.
 */
data class ParsedPdfTransaction(
    val amount: BigDecimal,
    val transactionType: ParsedTransactionType?,
    val merchant: String?,
    val accountLast4: String?,
    val balance: BigDecimal?,
    val reference: String?,
    val bankName: String?,
    val sender: String,
    val timestamp: Long,
)
