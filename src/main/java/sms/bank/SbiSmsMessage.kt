package sms.bank

import sms.parse.ParsedTransaction
import java.math.BigDecimal

/**
 * A State Bank of India SMS as its parser reads it; SubscriptionRepository stores it like any
 * other parsed transaction.
 */
data class SbiSmsMessage(
    private val accountNumber: String?,
    private val merchant: String?,
    private val reference: String?,
    private val balance: String?,
    private val amount: BigDecimal
) : ParsedTransaction {
    override fun getAccountNumber(): String? = accountNumber
    override fun getMerchant(): String? = merchant
    override fun getReference(): String? = reference
    override fun getBalance(): String? = balance
    override fun getAmount(): BigDecimal = amount
}
