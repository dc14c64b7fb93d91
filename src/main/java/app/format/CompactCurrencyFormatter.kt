package app.format

import app.analytics.formatCompactCurrency
import java.math.BigDecimal

/** An amount in short form ("₹1.5k", "₹2.3M"), in the app's default currency, as formatCompactCurrency gives it. */
object CompactCurrencyFormatter {
    fun format(amount: BigDecimal): String = formatCompactCurrency("INR", amount.toDouble())
}
