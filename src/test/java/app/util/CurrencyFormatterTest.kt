package app.util

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyFormatterTest {
    @Test
    fun amountsShowSymbolGroupedDigitsAndTwoDecimals() {
        assertEquals("₹1,234.50", CurrencyFormatter.format("INR", BigDecimal("1234.5")))
        assertEquals("₹0.00", CurrencyFormatter.format("INR", BigDecimal.ZERO))
        assertEquals("₹1,234,567.13", CurrencyFormatter.format("INR", BigDecimal("1234567.125")))
        // Without a currency the app's own (rupees) is used.
        assertEquals("₹99.00", CurrencyFormatter.format(BigDecimal(99)))
    }

    @Test
    fun negativeAmountsLeadWithAMinusBeforeTheSymbol() {
        assertEquals("-₹12.00", CurrencyFormatter.format("INR", BigDecimal("-12")))
        // What rounds to zero carries no sign.
        assertEquals("₹0.00", CurrencyFormatter.format("INR", BigDecimal("-0.001")))
    }

    @Test
    fun symbolsComeFromTheCurrencyCodeAndUnknownCodesShowAsGiven() {
        assertEquals("€", CurrencyFormatter.currencySymbol("EUR"))
        assertEquals("$", CurrencyFormatter.currencySymbol("usd"))
        assertEquals("XYZW", CurrencyFormatter.currencySymbol("XYZW"))
        assertEquals("€5.00", CurrencyFormatter.format("EUR", BigDecimal(5)))
    }
}
