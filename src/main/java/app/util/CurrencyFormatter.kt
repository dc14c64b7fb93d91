package app.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * The app's amount formatter: an amount in a currency as its symbol, grouped digits and two
 * decimals ("₹1,234.50"), a negative amount with a leading minus ("-₹1,234.50"). Symbols are the
 * ones used in [defaultLocale] (English, India); a code Java does not know is shown as given.
 */
object CurrencyFormatter {

    @JvmStatic
    val defaultLocale: Locale = Locale("en", "IN")

    /** The currency used where a caller gives none. */
    private const val DEFAULT_CURRENCY = "INR"

    @JvmStatic
    fun currencySymbol(currencyCode: String): String =
        try {
            Currency.getInstance(currencyCode.uppercase(Locale.ROOT)).getSymbol(defaultLocale)
        } catch (e: IllegalArgumentException) {
            currencyCode
        }

    @JvmStatic
    fun symbolOf(currencyCode: String): String = currencySymbol(currencyCode)

    @JvmStatic
    fun format(currencyCode: String, amount: BigDecimal): String {
        val digits = DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(defaultLocale))
            .format(amount.abs().setScale(2, RoundingMode.HALF_UP))
        val sign = if (amount.setScale(2, RoundingMode.HALF_UP).signum() < 0) "-" else ""
        return sign + currencySymbol(currencyCode) + digits
    }

    @JvmStatic
    fun format(amount: BigDecimal): String = format(DEFAULT_CURRENCY, amount)
}
