package parser

import com.mirelio.drarino.sms.bank.BankRegistry
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sms.parse.ParsedTransactionType

class SmsParserTest {
    private val parser = SmsParser()

    @Test
    fun bankSmsIsRecognisedBySenderAndParsed() {
        val body = "Rs. 1,250.00 debited from A/c XX1234 to TASTYCART PVT LTD on 12-03-24. " +
            "Avl Bal Rs. 10,500.50. Ref No 407112345678"

        val parsed = parser.parse(body, "KBANK", 1_700_000_000_000L)!!

        assertEquals(BigDecimal("1250.00"), parsed.amount)
        assertEquals(ParsedTransactionType.EXPENSE, parsed.transactionType)
        assertEquals("TASTYCART", parsed.merchant)
        assertEquals("1234", parsed.accountLast4)
        assertEquals(BigDecimal("10500.50"), parsed.balance)
        assertEquals("407112345678", parsed.reference)
        assertEquals("Kasikorn Bank", parsed.bankName)
        assertEquals(1_700_000_000_000L, parsed.timestamp)

        val spelledOut = parser.parse("Rs. 80 debited from A/c XX1234 to TASTYCART. Reference Number: KX4471", "KBANK", 0L)!!
        assertEquals("KX4471", spelledOut.reference)
    }

    @Test
    fun creditedSmsIsIncomeAndCardSpendIsCredit() {
        val income = parser.parse("INR 5,000 credited to A/c XX9876 from JOHN DOE on 01-04-24", "SCB", 0L)!!
        assertEquals(ParsedTransactionType.INCOME, income.transactionType)
        assertEquals(BigDecimal("5000"), income.amount)

        val card = parser.parse("Rs.499 spent on your credit card XX4321 at FILMBOX on 02-04-24", "BBL", 0L)!!
        assertEquals(ParsedTransactionType.CREDIT, card.transactionType)
    }

    @Test
    fun smsNoParserReadsIsLeftUnrecognised() {
        // A sender that is no known bank, a bank message without an amount, and offers or OTPs
        // that name an amount and a direction.
        assertNull(parser.parse("Rs. 100 debited from A/c XX1234", "AD-SHOPZZ", 0L))
        assertNull(parser.parse("Your account was credited with points", "KBANK", 0L))
        assertNull(parser.parse("Get 10% cashback offer when Rs.500 is spent at BOOKNOOK on 01-05", "KBANK", 0L))
        assertNull(parser.parse("OTP 482913 for Rs. 2,000 debit from A/c XX1234", "KBANK", 0L))
    }

    @Test
    fun senderLookupPrefersTheCardIssuerAndKtcDefaultsToCredit() {
        // "KRUNGTHAI CARD" also holds KTB's "KRUNGTHAI"; the registry tries KTC first.
        assertEquals("KTC", BankRegistry.getParserForSender("Krungthai Card")!!.displayName())
        assertEquals("Krungthai Bank", BankRegistry.getParserForSender("KRUNGTHAI")!!.displayName())
        assertNull(BankRegistry.getParserForSender("KBANKX"))

        val parsed = parser.parse("Rs 2,000.00 used on your credit card at CITY MALL on 05-05-24", "KTC", 0L)!!
        assertEquals(ParsedTransactionType.CREDIT, parsed.transactionType)
        assertEquals(BigDecimal("2000.00"), parsed.amount)
        assertEquals("CITY MALL", parsed.merchant)
    }
}
